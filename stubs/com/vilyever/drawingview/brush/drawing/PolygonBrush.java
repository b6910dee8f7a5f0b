/* Stand-in for vilyever's DrawingView, which no registry serves. */
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class PolygonBrush extends ShapeBrush {
    public static PolygonBrush defaultBrush() {
        return new PolygonBrush();
    }

    PolygonBrush() {
        super((canvas, path, box, paint) -> {
            Path polygon = new Path(path);
            polygon.close();
            canvas.drawPath(polygon, paint);
        });
    }
}
