// Stands in for ExoPlayer's display helper.
package display;

import playback.DisplayListener;

public interface DisplayHelper {
    void initDisplay(DisplayListener listener);
}
