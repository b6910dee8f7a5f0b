/*
 * Resolves six views by id once from the root passed to the View constructor; only c is typed as
 * RecyclerView, the rest as plain View.
 */
package lb;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;

public class CopyBinding {
    public final View a, b, d, e, f;
    public final RecyclerView c;

    public CopyBinding(View root) {
        a = root.findViewById(R.id.flCopyAd);
        b = root.findViewById(R.id.ivCopyBack);
        c = root.findViewById(R.id.rvCopy);
        d = root.findViewById(R.id.tvCopyDifficult);
        e = root.findViewById(R.id.tvCopyEasy);
        f = root.findViewById(R.id.tvCopyMiddle);
    }
}
