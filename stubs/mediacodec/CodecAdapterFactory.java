// Stands in for ExoPlayer's media codec adapter factory.
package mediacodec;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
