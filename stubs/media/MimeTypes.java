// Stands in for ExoPlayer's mime types: the track type of a sample mime type.
package media;

public final class MimeTypes {
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")) {
            return 3;
        }
        // Unlike ExoPlayer, other application/ types give -1.
        return -1;
    }
}
