/* Stand-in for vilyever's DrawingView, which no registry serves: the brushes' base. */
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public abstract class DrawingBrush {

    interface Shape {
        /** box runs from the stroke's first point to its last. */
        void draw(Canvas canvas, Path path, RectF box, Paint paint);
    }

    private final Shape mShape;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DrawingBrush(Shape shape) {
        mShape = shape;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(15);
    }

    public void setSize(float size) {
        mPaint.setStrokeWidth(size);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setIsEraser(boolean isEraser) {
        mPaint.setXfermode(isEraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public DrawingBrush copy() {
        DrawingBrush copy = new DrawingBrush(mShape) {
        };
        copy.mPaint.set(mPaint);
        return copy;
    }

    public void draw(Canvas canvas, Path path, RectF box) {
        mShape.draw(canvas, path, box, mPaint);
    }
}
