// Stands in for the mediation SDK's GDT full-screen interstitial wrapper: the ad and its listener.
package ad.nativeexpress;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.Bridge;

public class InterstitialFullAd {
    public Bridge listener;
    public UnifiedInterstitialAD ad;
}
