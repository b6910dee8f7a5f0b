/* Stand-in for the maker's image-editing sticker view, which no registry serves: shows stickers that a finger moves. */
package la;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> mBank = new LinkedHashMap<>();
    private StickerItem mMoving;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        mBank.put(mBank.size() + 1, item);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return mBank;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : mBank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mMoving = null;
            for (StickerItem item : mBank.values()) {
                RectF bounds = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
                item.matrix.mapRect(bounds);
                if (bounds.contains(x, y)) {
                    mMoving = item;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mMoving != null) {
            mMoving.matrix.postTranslate(x - mLastX, y - mLastY);
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return mMoving != null;
    }
}
