// Stands in for ExoPlayer's audio renderer: its event dispatcher.
package audio;

public class AudioRenderer {
    public AudioSink eventDispatcher;
}
