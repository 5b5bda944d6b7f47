// Stands in for the maker's splash ad host.
package splash;

import android.widget.FrameLayout;

import device.DeviceInfo;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashHost {
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, DeviceInfo host);

    boolean isReady();
}
