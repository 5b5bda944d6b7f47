// Stands in for the mediation SDK's GDT interstitial loader: the load callback, the ad, its wrapper.
package ad.nativeexpress;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.Bridge;

public class InterstitialLoader {
    public InterstitialAd interstitialAd;
    public Bridge callback;
    public UnifiedInterstitialAD ad;
}
