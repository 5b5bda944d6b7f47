// Stands in for the mediation SDK's GDT interstitial ad wrapper: the ad and its event listener.
package ad.nativeexpress;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.Bridge;

public class InterstitialAd {
    public Bridge listener;
    public UnifiedInterstitialAD ad;
}
