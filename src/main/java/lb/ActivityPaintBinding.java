/*
 * Resolves thirteen views by id from the root given to the View constructor, the form that
 * BaseAc's reflective creation calls; an id missing from the layout leaves its field null.
 */
package lb;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fxlfloat.yymhyy.R;
import com.vilyever.drawingview.DrawingView;

public class ActivityPaintBinding {
    public final DrawingView a;
    /**
     * Typed as plain View, so only View methods are available on these without a cast.
     */
    public final View b, c, d, e, g, h, i, j, k, l;
    public final ImageView f;
    /**
     * The only SeekBar here, bound to sbPaintSize.
     */
    public final SeekBar m;

    public ActivityPaintBinding(View root) {
        a = root.findViewById(R.id.dvPaint);
        b = root.findViewById(R.id.flPaintCurrentColor);
        c = root.findViewById(R.id.flPaintDrag);
        d = root.findViewById(R.id.ivPaintBack);
        e = root.findViewById(R.id.ivPaintEraser);
        f = root.findViewById(R.id.ivPaintIcon);
        g = root.findViewById(R.id.ivPaintMore);
        h = root.findViewById(R.id.ivPaintPaint);
        i = root.findViewById(R.id.ivPaintPolygon);
        j = root.findViewById(R.id.ivPaintRecover);
        k = root.findViewById(R.id.ivPaintRevocation);
        l = root.findViewById(R.id.ivPaintSelectColor);
        m = root.findViewById(R.id.sbPaintSize);
    }
}
