// Stands in for OkHttp's HTTP/2 frame reader. Frames are not modelled: the source has none to read.
package http2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class Http2FrameReader implements Closeable {
    private final InputStream source;

    public Http2FrameReader(InputStream source) {
        this.source = source;
    }

    public boolean nextFrame(boolean requireSettings, Runnable handler) throws IOException {
        // Ignores handler and reads one byte, not a frame.
        return source.read() != -1;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
