/* A stand-in for the maker's jigsaw library, which no registry serves. */
package com.stark.jigsaw.puzzle;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/** Pieces as polygons (x, y pairs) in the unit square: in rows, or columns when transposed; inner cuts lean by slant. */
public abstract class PuzzleLayout {
    private final int theme;
    private final List<float[]> areas = new ArrayList<>();

    protected PuzzleLayout(int theme, int count, int rows, boolean transposed, float slant) {
        this.theme = theme;
        for (int r = 0; r < rows; r++) {
            int pieces = count / rows + (r < count % rows ? 1 : 0);
            float y0 = (float) r / rows, y1 = (float) (r + 1) / rows;
            for (int c = 0; c < pieces; c++) {
                float x0 = (float) c / pieces, x1 = (float) (c + 1) / pieces;
                float s0 = c == 0 ? 0 : slant, s1 = c == pieces - 1 ? 0 : slant;
                areas.add(transposed ? new float[]{y0, x0 + s0, y0, x1 + s1, y1, x1 - s1, y1, x0 - s0}
                        : new float[]{x0 + s0, y0, x1 + s1, y0, x1 - s1, y1, x0 - s0, y1});
            }
        }
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** Piece i's outline in a w x h box. */
    public float[] getArea(int i, float w, float h) {
        float[] xy = areas.get(i).clone();
        for (int k = 0; k < xy.length; k++) {
            xy[k] *= k % 2 == 0 ? w : h;
        }
        return xy;
    }

    public static Path path(float[] xy) {
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int k = 2; k < xy.length; k += 2) {
            path.lineTo(xy[k], xy[k + 1]);
        }
        path.close();
        return path;
    }
}
