// Stands in for an SDK's error report: writes the error to logcat.
package errors;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "error", error);
    }
}
