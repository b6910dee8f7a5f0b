/* Stand-in for the maker's e.ImageMatrixHelper, which no registry serves: the inverse of a 3x3 matrix of 9 values. */
package e;

public class ImageMatrixHelper {
    private final float[] m;
    private final float[] inverse = new float[9];

    public ImageMatrixHelper(float[] values) {
        m = values;
    }

    public ImageMatrixHelper compute() {
        float c0 = m[4] * m[8] - m[5] * m[7];
        float c3 = m[5] * m[6] - m[3] * m[8];
        float c6 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c3 + m[2] * c6;
        inverse[0] = c0 / det;
        inverse[1] = (m[2] * m[7] - m[1] * m[8]) / det;
        inverse[2] = (m[1] * m[5] - m[2] * m[4]) / det;
        inverse[3] = c3 / det;
        inverse[4] = (m[0] * m[8] - m[2] * m[6]) / det;
        inverse[5] = (m[2] * m[3] - m[0] * m[5]) / det;
        inverse[6] = c6 / det;
        inverse[7] = (m[1] * m[6] - m[0] * m[7]) / det;
        inverse[8] = (m[0] * m[4] - m[1] * m[3]) / det;
        return this;
    }

    public float[] getMatrixValues() {
        return inverse;
    }
}
