// Stand-in for ExoPlayer's audio-capabilities receiver, which NetworkStateReceiver type 1 serves:
// the handler its broadcasts are posted to.
package p0;

import android.os.Handler;

public class AudioCapabilitiesReceiver {
    public Handler handler;
}
