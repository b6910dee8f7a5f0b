package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.fxlfloat.yymhyy.R;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog {
    private static final String[] COLORS = {"#000000", "#FF0000", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0"};
    private Listener mListener;

    public interface Listener {
        void onSelectColor(String color);
    }

    public ColorDialog(Context context) {
        super(context, R.layout.dialog_list);
        LinearLayout palette = findViewById(R.id.llDialog);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (String color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setOnClickListener(v -> {
                dismiss();
                mListener.onSelectColor(color);
            });
            palette.addView(swatch, size, size);
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
