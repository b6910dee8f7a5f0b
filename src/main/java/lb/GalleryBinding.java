/*
 * Resolves five views by id once from the root given to the View constructor, which BaseAc calls
 * reflectively; a missing id leaves its field null.
 */
package lb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;

public class GalleryBinding {
    public final FrameLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final RecyclerView e;

    public GalleryBinding(View root) {
        a = root.findViewById(R.id.flGalleryAd);
        b = root.findViewById(R.id.ivGalleryBack);
        c = root.findViewById(R.id.ivGalleryDelete);
        d = root.findViewById(R.id.ivGalleryManger);
        e = root.findViewById(R.id.rvGallery);
    }
}
