// Stands in for ExoPlayer's media codec adapter.
package mediacodec;

public interface CodecAdapter {
}
