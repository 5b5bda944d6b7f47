// Stands in for an SDK's exception log.
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void logException(Exception e) {
        Log.e("ErrorLogger", "job failed", e);
    }
}
