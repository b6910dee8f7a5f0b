/*
 * Holds the split screen's views, each found once by id under the given root: the back and cartoon
 * buttons, the puzzle view, the frame and style lists, and the complete, frame and style labels.
 */
package lb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;
import com.stark.jigsaw.puzzle.PuzzleView;

public class ActivitySplitBinding {
    public final ImageView a, b;
    public final PuzzleView c;
    public final RecyclerView d, e;
    public final TextView f, g, h;

    /**
     * findViewById returns null for an id that is not in root's tree, so a field is null when the
     * layout lacks that view.
     */
    public ActivitySplitBinding(View root) {
        a = root.findViewById(R.id.ivSplitBack);
        b = root.findViewById(R.id.ivSplitCartoon);
        c = root.findViewById(R.id.pvSplit);
        d = root.findViewById(R.id.rvSplitFrame);
        e = root.findViewById(R.id.rvSplitStyle);
        f = root.findViewById(R.id.tvSplitComplete);
        g = root.findViewById(R.id.tvSplitFrame);
        h = root.findViewById(R.id.tvSplitStyle);
    }
}
