// Stands in for ExoPlayer's load error fallback options: locations and tracks, total and excluded.
package upstream;

public class FallbackCounts {
    public final int numberOfLocations;
    public final int numberOfExcludedLocations;
    public final int numberOfTracks;
    public final int numberOfExcludedTracks;

    public FallbackCounts(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks,
            int numberOfExcludedTracks) {
        this.numberOfLocations = numberOfLocations;
        this.numberOfExcludedLocations = numberOfExcludedLocations;
        this.numberOfTracks = numberOfTracks;
        this.numberOfExcludedTracks = numberOfExcludedTracks;
    }
}
