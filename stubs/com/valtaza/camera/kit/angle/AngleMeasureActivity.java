// Stands in for the camera kit's angle screen (com.valtaza.camera.kit, not in the first commit):
// keeps the latest accelerometer and magnetic readings and turns them into the device orientation.
package com.valtaza.camera.kit.angle;

import android.hardware.SensorManager;

import androidx.appcompat.app.AppCompatActivity;

public class AngleMeasureActivity extends AppCompatActivity {
    public float[] mAccelerometerValues;
    public float[] mMagneticFieldValues;
    public final float[] mOrientation = new float[3];

    public void calculateOrientation() {
        if (mAccelerometerValues == null || mMagneticFieldValues == null) {
            return;
        }
        float[] rotation = new float[9];
        if (SensorManager.getRotationMatrix(rotation, null, mAccelerometerValues, mMagneticFieldValues)) {
            SensorManager.getOrientation(rotation, mOrientation);
        }
    }
}
