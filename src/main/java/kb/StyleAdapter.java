/*
 * Draws each jigsaw layout as a 96 by 96 thumbnail of its piece outlines and highlights the row
 * whose adapter position equals selectPos. The highlight is decided in convert, so a new selectPos
 * shows only on rows that are bound again.
 */
package kb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fxlfloat.yymhyy.R;
import com.stark.jigsaw.puzzle.PuzzleLayout;

/** The jigsaw's styles, each drawn as its layout's outlines. */
public class StyleAdapter extends BaseQuickAdapter<PuzzleLayout, BaseViewHolder> {
    /**
     * Adapter position of the highlighted style; it starts at 0, so the first style is marked
     * before any tap.
     */
    public int selectPos;

    public StyleAdapter() {
        super(R.layout.item_split);
    }

    @Override
    protected void convert(BaseViewHolder holder, PuzzleLayout item) {
        // Each bind builds a new bitmap, and each area is asked for at 96 by 96 so the outlines
        // fill it.
        Bitmap shape = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shape);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The 6-pixel stroke is centred on the path, so an edge lying at 0 or 96 shows only half
        // its width.
        paint.setStrokeWidth(6);
        for (int i = 0; i < item.getAreaCount(); i++) {
            canvas.drawPath(PuzzleLayout.path(item.getArea(i, 96, 96)), paint);
        }
        holder.setImageBitmap(R.id.ivSplitItem, shape);
        holder.itemView.setBackgroundResource(getItemPosition(item) == selectPos ? R.drawable.apintuxuanz : 0);
    }
}
