// Stands in for ExoPlayer's DASH manifest: the address it was read from.
package manifest;

public class Manifest {
    public final String uri;

    public Manifest(String uri) {
        this.uri = uri;
    }
}
