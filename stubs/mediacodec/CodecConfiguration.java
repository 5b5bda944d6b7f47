// Stands in for ExoPlayer's codec configuration: codec name, format and output.
package mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class CodecConfiguration {
    public CodecInfo codecInfo;
    public Format format;
    public MediaFormat mediaFormat;
    public Surface surface;
    public MediaCrypto crypto;

    public static class CodecInfo {
        public String name;
    }

    public static class Format {
        public String sampleMimeType;
    }
}
