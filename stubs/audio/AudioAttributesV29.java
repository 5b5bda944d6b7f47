// Stands in for ExoPlayer's API 29 audio attributes helper.
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesV29 {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
