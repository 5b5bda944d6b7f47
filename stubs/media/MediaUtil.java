// Stands in for ExoPlayer's util: SDK level and track type names.
package media;

import android.os.Build;

public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static String getTrackTypeString(int trackType) {
        switch (trackType) {
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            // Unlike ExoPlayer's names, other track types give "?".
            default:
                return "?";
        }
    }
}
