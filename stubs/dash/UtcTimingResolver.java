// Stands in for ExoPlayer's DASH UTC timing resolver: its source and the resolved notice.
package dash;

public class UtcTimingResolver {
    public DashSource source;
    public boolean resolved;

    public void onResolved() {
        resolved = true;
    }
}
