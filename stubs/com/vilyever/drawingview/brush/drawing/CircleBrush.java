/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public class CircleBrush extends ShapeBrush {
    public static CircleBrush defaultBrush() {
        return new CircleBrush();
    }

    CircleBrush() {
        super((canvas, path, box, paint) -> canvas.drawCircle(box.centerX(), box.centerY(),
                Math.min(Math.abs(box.width()), Math.abs(box.height())) / 2, paint));
    }
}
