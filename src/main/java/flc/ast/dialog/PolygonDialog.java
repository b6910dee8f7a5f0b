package flc.ast.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fxlfloat.yymhyy.R;

import stark.common.basic.base.BaseSmartDialog;

public class PolygonDialog extends BaseSmartDialog {
    private static final String[] KINDS = {"Polygon", "Line", "Rectangle", "Rounded rectangle", "Circle", "Ellipse", "Centre circle"};
    private final LinearLayout mKinds;
    private Listener mListener;

    public interface Listener {
        void onSelect(int type);
    }

    public PolygonDialog(Context context) {
        super(context, R.layout.dialog_list);
        mKinds = findViewById(R.id.llDialog);
        for (int i = 0; i < KINDS.length; i++) {
            int type = i;
            TextView kind = new TextView(context);
            kind.setText(KINDS[i]);
            kind.setPadding(40, 24, 40, 24);
            kind.setBackgroundResource(R.drawable.bg_selected);
            kind.setOnClickListener(v -> {
                dismiss();
                mListener.onSelect(type);
            });
            mKinds.addView(kind);
        }
    }

    public void setCurrentPos(int pos) {
        mKinds.getChildAt(pos).setSelected(true);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
