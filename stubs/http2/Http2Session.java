// Stands in for OkHttp's HTTP/2 connection: its writer, peer settings, streams and listener executor.
package http2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import peer.PeerSettings;

/**
 * close, writePing and Writer.applyAndAckSettings only record the call, where OkHttp writes frames
 * and closes the connection.
 */
public class Http2Session {
    public static final Executor listenerExecutor = Executors.newSingleThreadExecutor();
    public final Writer writer = new Writer();
    public final PeerSettings peerSettings = new PeerSettings();
    public final Map<Integer, Http2Channel> streams = new LinkedHashMap<>();
    public String connectionName;
    public boolean closed;
    public int pingsSent;

    public void close(int connectionCode, int streamCode, IOException cause) {
        closed = true;
    }

    public void writePing(int payload1, int payload2, boolean reply) {
        pingsSent++;
    }

    public static class Writer {
        public PeerSettings ackedSettings;

        public void applyAndAckSettings(PeerSettings settings) throws IOException {
            ackedSettings = settings;
        }
    }
}
