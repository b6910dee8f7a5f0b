/*
 * Holds the cartoon screen's views, found once by id under the given root: the ad container, the
 * GPUImage view, the back, save and share buttons, and the line-size seek bar.
 */
package lb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fxlfloat.yymhyy.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ActivitySplitCartoonBinding {
    public final FrameLayout a;
    public final GPUImageView b;
    public final ImageView c, d, e;
    public final SeekBar f;

    public ActivitySplitCartoonBinding(View root) {
        a = root.findViewById(R.id.flSplitCartoonAd);
        b = root.findViewById(R.id.gpuSplitCartoon);
        c = root.findViewById(R.id.ivSplitCartoonBack);
        d = root.findViewById(R.id.ivSplitCartoonSave);
        e = root.findViewById(R.id.ivSplitCartoonShare);
        f = root.findViewById(R.id.sbSplitCartoon);
    }
}
