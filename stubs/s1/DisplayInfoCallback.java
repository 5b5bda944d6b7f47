// Stand-in for ExoPlayer's telephony display callback: reports the mobile
// network type (5) to its NetworkTypeObserver when the display info arrives.
package s1;

import android.annotation.TargetApi;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

@TargetApi(31)
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeObserver observer;

    public DisplayInfoCallback(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        NetworkTypeObserver.updateNetworkType(observer, 5);
    }
}
