// Stands in for the maker's splash ad loader.
package splash;

import android.widget.FrameLayout;

import ads.AdCallback;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashLoader {
    void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallback callback);
}
