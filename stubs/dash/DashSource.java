// Stands in for ExoPlayer's DASH media source: a manifest refresh request.
package dash;

public class DashSource {
    public int manifestRefreshes;

    public void refreshManifest(boolean now) {
        manifestRefreshes++;
    }
}
