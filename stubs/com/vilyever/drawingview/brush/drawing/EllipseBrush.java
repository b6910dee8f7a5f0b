/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public class EllipseBrush extends ShapeBrush {
    public static EllipseBrush defaultBrush() {
        return new EllipseBrush();
    }

    EllipseBrush() {
        super((canvas, path, box, paint) -> canvas.drawOval(box, paint));
    }
}
