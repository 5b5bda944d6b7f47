// Stands in for ExoPlayer's audio attributes config: content type, flags, usage, capture policy and
// spatialization behaviour.
package audio;

public class AudioConfig {
    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy;
    public int spatializationBehavior;
}
