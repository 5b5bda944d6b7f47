// Stands in for ExoPlayer's track output that discards everything.
package extractor;

public class DummyTrackOutput implements TrackOutput {
}
