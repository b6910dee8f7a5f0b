/*
 * Resolves seven views by id once from the root passed to the View constructor, which BaseAc calls
 * reflectively; a field stays null if its id is missing from the layout.
 */
package lb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import la.StickerView;

public class CartoonStickerBinding {
    public final FrameLayout a;
    public final ImageView b;
    public final ImageView c;
    /**
     * The ivCartoonStickerTouch view, typed as the imagezoom library's ImageViewTouch.
     */
    public final ImageViewTouch d;
    public final RecyclerView e;
    /**
     * Bound to svCartoonSticker, typed as la.StickerView.
     */
    public final StickerView f;
    public final TextView g;

    public CartoonStickerBinding(View root) {
        a = root.findViewById(R.id.flCartoonStickerAd);
        b = root.findViewById(R.id.ivCartoonStickerBack);
        c = root.findViewById(R.id.ivCartoonStickerShare);
        d = root.findViewById(R.id.ivCartoonStickerTouch);
        e = root.findViewById(R.id.rvCartoonSticker);
        f = root.findViewById(R.id.svCartoonSticker);
        g = root.findViewById(R.id.tvCartoonStickerConfirm);
    }
}
