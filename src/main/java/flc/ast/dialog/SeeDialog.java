/*
 * Dialog over the dialog_see layout whose setIcon shows a drawable resource in its ivSee image
 * view, looked up on each call.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.fxlfloat.yymhyy.R;

import stark.common.basic.base.BaseSmartDialog;

public class SeeDialog extends BaseSmartDialog {

    public SeeDialog(Context context) {
        super(context, R.layout.dialog_see);
    }

    public void setIcon(int icon) {
        ((ImageView) findViewById(R.id.ivSee)).setImageResource(icon);
    }
}
