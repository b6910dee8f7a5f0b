/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

public abstract class ShapeBrush extends DrawingBrush {

    ShapeBrush(Shape shape) {
        super(shape);
    }
}
