/* Stand-in for vilyever's DrawingView, which no registry serves: keeps the strokes a finger draws. */
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.DrawingBrush;

import java.util.ArrayList;

public class DrawingView extends View {

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    private final ArrayList<Stroke> mStrokes = new ArrayList<>();
    private final ArrayList<Stroke> mUndone = new ArrayList<>();
    private DrawingBrush mBrush;
    private Stroke mStroke;
    private UndoRedoStateDelegate mDelegate;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(DrawingBrush brush) {
        mBrush = brush;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        mDelegate = delegate;
    }

    public void undo() {
        move(mStrokes, mUndone);
    }

    public void redo() {
        move(mUndone, mStrokes);
    }

    private void move(ArrayList<Stroke> from, ArrayList<Stroke> to) {
        if (!from.isEmpty()) {
            to.add(from.remove(from.size() - 1));
            changed();
        }
    }

    private void changed() {
        invalidate();
        mDelegate.onUndoRedoStateChange(this, !mStrokes.isEmpty(), !mUndone.isEmpty());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mStroke = new Stroke(mBrush.copy(), x, y);
            mStrokes.add(mStroke);
            mUndone.clear();
        } else if (mStroke != null) {
            mStroke.lineTo(x, y);
            mStroke.box.right = x;
            mStroke.box.bottom = y;
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                mStroke = null;
                changed();
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.saveLayer(null, null);
        for (Stroke stroke : mStrokes) {
            stroke.brush.draw(canvas, stroke, stroke.box);
        }
        canvas.restore();
    }

    private static class Stroke extends Path {
        final DrawingBrush brush;
        final RectF box;

        Stroke(DrawingBrush brush, float x, float y) {
            this.brush = brush;
            moveTo(x, y);
            box = new RectF(x, y, x, y);
        }
    }
}
