package flc.ast.dialog;

import android.content.Context;

import com.fxlfloat.yymhyy.R;

import stark.common.basic.base.BaseSmartDialog;

public class TipsDialog extends BaseSmartDialog {
    private Listener mListener;

    public interface Listener {
        void onExit();

        void onSave();
    }

    public TipsDialog(Context context) {
        super(context, R.layout.dialog_tips);
        findViewById(R.id.btnTipsExit).setOnClickListener(v -> {
            dismiss();
            mListener.onExit();
        });
        findViewById(R.id.btnTipsSave).setOnClickListener(v -> {
            dismiss();
            mListener.onSave();
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
