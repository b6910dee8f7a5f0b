/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public class LineBrush extends ShapeBrush {
    public static LineBrush defaultBrush() {
        return new LineBrush();
    }

    LineBrush() {
        super((canvas, path, box, paint) -> canvas.drawLine(box.left, box.top, box.right, box.bottom, paint));
    }
}
