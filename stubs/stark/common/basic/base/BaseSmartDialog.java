/* Stand-in for the maker's stark.common.basic.base.BaseSmartDialog, which no registry serves: the dialogs' base. */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class BaseSmartDialog extends Dialog {

    public BaseSmartDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }
}
