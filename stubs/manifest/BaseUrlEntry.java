// Stands in for ExoPlayer's DASH base url.
package manifest;

public class BaseUrlEntry {
    public String url;
}
