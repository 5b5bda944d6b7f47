// Stands in for OkHttp's pooled connection: when it went idle and its socket.
package net;

import java.net.Socket;

public class Connection {
    public long idleAtNanos;
    public Socket socket;

    public Socket socket() {
        return socket;
    }
}
