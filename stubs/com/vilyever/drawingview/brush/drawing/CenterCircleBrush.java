/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public class CenterCircleBrush extends ShapeBrush {
    public static CenterCircleBrush defaultBrush() {
        return new CenterCircleBrush();
    }

    CenterCircleBrush() {
        super((canvas, path, box, paint) -> canvas.drawCircle(box.left, box.top, (float) Math.hypot(box.width(), box.height()), paint));
    }
}
