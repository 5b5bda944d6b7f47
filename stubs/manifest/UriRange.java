// Stands in for ExoPlayer's DASH range of a uri.
package manifest;

public class UriRange {
    public String reference;
    public long start;
    public long length;
}
