// Stand-in for the maker's MediaUtil (stark.common): reads a media file's duration.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public final class MediaUtil {
    /** Duration of the audio/video file at path in ms, or 0 when it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
