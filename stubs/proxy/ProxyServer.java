// Stands in for the video cache proxy server: its clients per url. Caching is not modelled: a
// client answers "not found".
package proxy;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;

public class ProxyServer {
    private final ConcurrentHashMap<String, Clients> clients = new ConcurrentHashMap<>();

    public Clients getClients(String url) {
        Clients found = clients.get(url);
        if (found == null) {
            found = new Clients();
            clients.put(url, found);
        }
        return found;
    }

    /**
     * Counts urls here; the library sums the clients of each url.
     */
    public int clientsCount() {
        return clients.size();
    }

    public static void closeSocket(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    public static class Clients {
        public void processRequest(HttpRequest request, Socket socket) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write("HTTP/1.1 404 Not Found\r\n\r\n".getBytes("UTF-8"));
            out.flush();
        }
    }
}
