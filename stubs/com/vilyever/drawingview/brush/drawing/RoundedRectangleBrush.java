/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public class RoundedRectangleBrush extends ShapeBrush {
    public static RoundedRectangleBrush defaultBrush() {
        return new RoundedRectangleBrush();
    }

    RoundedRectangleBrush() {
        super((canvas, path, box, paint) -> canvas.drawRoundRect(box, 20, 20, paint));
    }
}
