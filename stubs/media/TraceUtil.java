// Stands in for ExoPlayer's trace helper: systrace sections and an info log.
package media;

import android.os.Trace;
import android.util.Log;

public final class TraceUtil {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
