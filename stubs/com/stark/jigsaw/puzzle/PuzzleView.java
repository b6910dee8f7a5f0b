/* A stand-in for the maker's jigsaw library, which no registry serves. */
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Pictures centre-cropped into a layout's areas; a tapped piece gets its own line colour and corner handles. */
public class PuzzleView extends View {
    private final Paint mLinePaint = stroke(4), mSelectedPaint = stroke(4), mHandlePaint = stroke(12);
    private final List<Bitmap> mPieces = new ArrayList<>();
    private PuzzleLayout mLayout;
    private int mSelected = -1;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Paint stroke(float dp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        return paint;
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        clearHandling();
    }

    public void addPieces(List<Bitmap> pieces) {
        mPieces.addAll(pieces);
        invalidate();
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setHandleBarColor(int color) {
        mHandlePaint.setColor(color);
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        mSelectedPaint.setColor(color);
        invalidate();
    }

    public void clearHandling() {
        mSelected = -1;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && mLayout != null) {
            mSelected = -1;
            for (int i = 0; i < mLayout.getAreaCount(); i++) {
                Region region = new Region();
                Path area = PuzzleLayout.path(mLayout.getArea(i, getWidth(), getHeight()));
                region.setPath(area, new Region(0, 0, getWidth(), getHeight()));
                if (region.contains((int) event.getX(), (int) event.getY())) {
                    mSelected = i;
                }
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; mLayout != null && i < mLayout.getAreaCount(); i++) {
            float[] xy = mLayout.getArea(i, getWidth(), getHeight());
            Path area = PuzzleLayout.path(xy);
            if (i < mPieces.size()) {
                Bitmap piece = mPieces.get(i);
                RectF box = new RectF();
                area.computeBounds(box, true);
                float scale = Math.max(box.width() / piece.getWidth(), box.height() / piece.getHeight());
                box.inset((box.width() - piece.getWidth() * scale) / 2, (box.height() - piece.getHeight() * scale) / 2);
                canvas.save();
                canvas.clipPath(area);
                canvas.drawBitmap(piece, null, box, null);
                canvas.restore();
            }
            canvas.drawPath(area, i == mSelected ? mSelectedPaint : mLinePaint);
            if (i == mSelected) {
                canvas.drawPoints(xy, mHandlePaint);
            }
        }
    }
}
