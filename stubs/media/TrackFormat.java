// Stands in for ExoPlayer's track format: language, label and role flags.
package media;

public class TrackFormat {
    public String language;
    public String label;
    public int roleFlags;
}
