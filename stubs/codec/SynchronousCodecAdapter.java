// Stands in for ExoPlayer's synchronous media codec adapter: holds the started codec.
package codec;

import android.media.MediaCodec;

import mediacodec.CodecAdapter;

public class SynchronousCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public SynchronousCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
