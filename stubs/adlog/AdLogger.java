// Stands in for the ad adapters' debug log: writes to logcat.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void d(String message) {
        Log.d("AdLogger", message);
    }
}
