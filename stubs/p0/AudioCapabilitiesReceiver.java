// Stand-in for ExoPlayer's audio-capabilities receiver (obfuscated p0.B0_2), which NetworkStateReceiver
// type 1 serves: the handler its broadcasts are posted to.
package p0;

import android.os.Handler;

public class B0_2 {
    public Handler b;
}
