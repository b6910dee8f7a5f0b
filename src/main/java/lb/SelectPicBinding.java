/*
 * Resolves rvSelectPic and tvSelectPicConfirm by id once from the root passed to the View
 * constructor, which BaseAc calls reflectively.
 */
package lb;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;

public class SelectPicBinding {
    public final RecyclerView a;
    public final TextView b;

    public SelectPicBinding(View root) {
        a = root.findViewById(R.id.rvSelectPic);
        b = root.findViewById(R.id.tvSelectPicConfirm);
    }
}
