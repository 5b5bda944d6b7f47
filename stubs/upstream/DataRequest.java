// Stands in for ExoPlayer's data spec: what to load and how.
package upstream;

import android.net.Uri;

import java.util.Map;

/**
 * Unlike ExoPlayer's DataSpec, this constructor checks no argument, so a negative position or
 * length is accepted.
 */
public class DataRequest {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataRequest(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders,
            long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
