// Stands in for ExoPlayer's media item: its DRM properties.
package media;

public class PlaybackRequest {
    public Object properties;
}
