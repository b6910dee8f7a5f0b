/*
 * Resolves ivSeePicBack and ivSeePicImage by id from the root given to the View constructor.
 */
package lb;

import android.view.View;
import android.widget.ImageView;

import com.fxlfloat.yymhyy.R;

public class SeePicBinding {
    public final ImageView a;
    public final ImageView b;

    public SeePicBinding(View root) {
        a = root.findViewById(R.id.ivSeePicBack);
        b = root.findViewById(R.id.ivSeePicImage);
    }
}
