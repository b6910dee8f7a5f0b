/* Stand-in for the maker's e.ImageMatrixHelper, which no registry serves: the inverse of a 3x3 matrix of 9 values. */
package e;

import android.graphics.Matrix;

public class ImageMatrixHelper {
    private final float[] values;

    public ImageMatrixHelper(float[] values) {
        this.values = values;
    }

    public ImageMatrixHelper compute() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        matrix.invert(matrix);
        matrix.getValues(values);
        return this;
    }

    public float[] getMatrixValues() {
        return values;
    }
}
