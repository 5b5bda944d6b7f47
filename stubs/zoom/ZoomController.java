// Stands in for a photo view's zoom helper: its matrix, current and maximum scale.
package zoom;

import android.graphics.Matrix;

public class ZoomController {
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    public final Matrix displayMatrix = new Matrix();

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        displayMatrix.set(matrix);
    }
}
