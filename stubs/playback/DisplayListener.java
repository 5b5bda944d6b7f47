// Stands in for ExoPlayer's display listener.
package playback;

import android.view.Display;

public interface DisplayListener {
    void onDisplayChanged(Display display);
}
