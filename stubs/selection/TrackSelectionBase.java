// Stands in for ExoPlayer's base track selection: the tracks and their exclusion times.
package selection;

public class TrackSelectionBase {
    public int[] tracks = new int[0];
    public long[] excludeUntilTimes = new long[0];

    public boolean isExcluded(int index, long nowMs) {
        return excludeUntilTimes[index] > nowMs;
    }
}
