// Stands in for ExoPlayer's API 32 audio attributes helper.
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesV32 {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
