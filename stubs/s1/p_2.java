// Stand-in for ExoPlayer's telephony display callback (obfuscated s1.p_2): reports the mobile
// network type (5) to its NetworkTypeObserver when the display info arrives.
package s1;

import android.annotation.TargetApi;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

@TargetApi(31)
public final class p_2 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final q_2 observer;

    public p_2(q_2 observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        q_2.a(observer, 5);
    }
}
