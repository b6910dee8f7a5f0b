/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public class RectangleBrush extends ShapeBrush {
    public static RectangleBrush defaultBrush() {
        return new RectangleBrush();
    }

    RectangleBrush() {
        super((canvas, path, box, paint) -> canvas.drawRect(box, paint));
    }
}
