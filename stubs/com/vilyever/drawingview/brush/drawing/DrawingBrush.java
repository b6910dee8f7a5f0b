/* Stand-in for vilyever's DrawingView, which no registry serves: the brushes' base. */
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public abstract class DrawingBrush implements Cloneable {

    interface Shape {
        /** box runs from the stroke's first point to its last. */
        void draw(Canvas canvas, Path path, RectF box, Paint paint);
    }

    private final Shape mShape;
    private float mSize = 15;
    private int mColor = Color.BLACK;
    private boolean mIsEraser;

    DrawingBrush(Shape shape) {
        mShape = shape;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }

    public DrawingBrush copy() {
        try {
            return (DrawingBrush) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void draw(Canvas canvas, Path path, RectF box) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(mSize);
        paint.setColor(mColor);
        if (mIsEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        mShape.draw(canvas, path, box, paint);
    }
}
