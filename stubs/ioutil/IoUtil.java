// Stands in for OkHttp's util: closes a stream, ignoring errors.
package ioutil;

import java.io.Closeable;

public final class IoUtil {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Swallows RuntimeException as well; OkHttp's closeQuietly rethrows it.
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
