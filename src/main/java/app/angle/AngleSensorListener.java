/*
 * Feeds sensor readings into an AngleMeasureActivity. Each event stores the newest accelerometer
 * or magnetic-field value array on the activity, then asks the activity to recalculate
 * orientation.
 */
package app.angle;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.valtaza.camera.kit.angle.AngleMeasureActivity;

public final class AngleSensorListener implements SensorEventListener {
    public final AngleMeasureActivity activity;

    public AngleSensorListener(AngleMeasureActivity angleMeasureActivity) {
        this.activity = angleMeasureActivity;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int type = sensorEvent.sensor.getType();
        AngleMeasureActivity angleMeasureActivity = this.activity;
        // Types 1 and 2 are the platform's accelerometer and magnetic-field constants. Any other
        // type stores nothing but still triggers a recalculation.
        if (type == 1) {
            angleMeasureActivity.mAccelerometerValues = sensorEvent.values;
        } else if (type == 2) {
            angleMeasureActivity.mMagneticFieldValues = sensorEvent.values;
        }
        angleMeasureActivity.calculateOrientation();
    }
}
