/*
 * Shows two choices: index 0, the first button, calls onExit, and any other index, the second
 * button, calls onSave.
 */
package flc.ast.dialog;

import android.content.Context;

public class TipsDialog extends ListDialog<TipsDialog.Listener> {

    public interface Listener {
        void onExit();

        void onSave();
    }

    public TipsDialog(Context context) {
        super(context, "Exit without saving", "Save and exit");
    }

    @Override
    void onChoose(int position) {
        if (position == 0) {
            mListener.onExit();
        } else {
            mListener.onSave();
        }
    }
}
