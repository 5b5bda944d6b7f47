// Stands in for ExoPlayer's track output.
package extractor;

public interface TrackOutput {
}
