package flc.ast.dialog;

import android.content.Context;

import com.fxlfloat.yymhyy.R;

import stark.common.basic.base.BaseSmartDialog;

public class MoreDialog extends BaseSmartDialog {
    private Listener mListener;

    public interface Listener {
        void onRotate180();

        void onClear();
    }

    public MoreDialog(Context context) {
        super(context, R.layout.dialog_more);
        findViewById(R.id.btnMoreRotate).setOnClickListener(v -> {
            dismiss();
            mListener.onRotate180();
        });
        findViewById(R.id.btnMoreClear).setOnClickListener(v -> {
            dismiss();
            mListener.onClear();
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
