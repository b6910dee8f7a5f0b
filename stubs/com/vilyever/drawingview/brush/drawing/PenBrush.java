/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public class PenBrush extends DrawingBrush {
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    PenBrush() {
        super((canvas, path, box, paint) -> canvas.drawPath(path, paint));
    }
}
