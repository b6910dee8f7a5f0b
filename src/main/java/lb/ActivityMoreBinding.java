/*
 * Looks up four views by id once, from the inflated root that BaseAc passes to this View
 * constructor; a field stays null if its id is absent from the layout.
 */
package lb;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMoreBinding {
    public final View a;
    public final TextView b;
    public final SmartRefreshLayout c;
    public final RecyclerView d;

    public ActivityMoreBinding(View root) {
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivMoreTitle);
        c = root.findViewById(R.id.refreshLayout);
        d = root.findViewById(R.id.rvMore);
    }
}
