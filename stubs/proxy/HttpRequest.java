// Stands in for the video cache proxy's request: reads the request line's uri.
package proxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HttpRequest {
    public final String uri;

    public HttpRequest(String uri) {
        this.uri = uri;
    }

    /**
     * Reads the request line only; the library also reads headers and decodes the uri.
     */
    public static HttpRequest read(InputStream in) throws IOException {
        String line = new BufferedReader(new InputStreamReader(in, "UTF-8")).readLine();
        if (line == null) {
            throw new IOException("empty request");
        }
        String[] parts = line.split(" ");
        String uri = parts.length > 1 ? parts[1] : "";
        return new HttpRequest(uri.startsWith("/") ? uri.substring(1) : uri);
    }
}
