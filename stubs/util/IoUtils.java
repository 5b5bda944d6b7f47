// Stands in for OkHttp's util: closes a socket, ignoring errors.
package util;

import java.net.Socket;

public final class IoUtils {
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        // OkHttp's version rethrows runtime exceptions; this one swallows every Exception.
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }
}
