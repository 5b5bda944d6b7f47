// Stands in for the video cache proxy's error.
package proxy;

public class ProxyException extends Exception {
    public ProxyException(String message, Throwable cause) {
        super(message, cause);
    }
}
