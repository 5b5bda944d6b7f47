// Stands in for OkHttp's HTTP/2 stream: its send window.
package http2;

public class Http2Channel {
    public long writeWindow;
}
