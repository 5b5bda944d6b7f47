// Stands in for ExoPlayer's ID3 decoder. Frame decoding is not modelled: the tag decodes to
// metadata without entries.
package id3;

import com.google.android.exoplayer2.metadata.Metadata;

import tags.FramePredicate;

public class Id3Decoder {
    public final FramePredicate predicate;

    public Id3Decoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    public Metadata decode(byte[] data, int size) {
        return new Metadata();
    }
}
