// Stands in for ExoPlayer's log, with the lock-guarded "time synced" flag of the DASH source.
package util;

import android.util.Log;

public final class Logger {
    public static final Object syncLock = new Object();
    public static boolean synced;

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
