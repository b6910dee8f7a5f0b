/*
 * Base for dialogs that inflate dialog_list and add one button per choice string, in order, to its
 * llDialog column; a click dismisses the dialog and then calls onChoose with that button's index.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fxlfloat.yymhyy.R;

import stark.common.basic.base.BaseSmartDialog;

abstract class ListDialog<L> extends BaseSmartDialog {
    final LinearLayout mChoices;
    /**
     * Subclasses call it without a null check, so set it through setListener before a choice can
     * be clicked.
     */
    L mListener;

    ListDialog(Context context, String... choices) {
        super(context, R.layout.dialog_list);
        mChoices = findViewById(R.id.llDialog);
        for (int i = 0; i < choices.length; i++) {
            int position = i;
            Button choice = new Button(context);
            choice.setText(choices[i]);
            choice.setBackgroundResource(R.drawable.bg_selected);
            choice.setOnClickListener(v -> {
                dismiss();
                onChoose(position);
            });
            mChoices.addView(choice);
        }
    }

    abstract void onChoose(int position);

    public void setListener(L listener) {
        mListener = listener;
    }
}
