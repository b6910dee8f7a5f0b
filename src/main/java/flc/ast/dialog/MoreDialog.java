/*
 * Shows two choices: index 0 calls onRotate180, and any other index, which is the button labelled
 * Save, calls onClear.
 */
package flc.ast.dialog;

import android.content.Context;

public class MoreDialog extends ListDialog<MoreDialog.Listener> {

    public interface Listener {
        void onRotate180();

        void onClear();
    }

    public MoreDialog(Context context) {
        super(context, "Rotate 180°", "Save");
    }

    @Override
    void onChoose(int position) {
        if (position == 0) {
            mListener.onRotate180();
        } else {
            mListener.onClear();
        }
    }
}
