// Stands in for the mediation SDK's GDT full-screen interstitial loader.
package ad.nativeexpress;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import mediation.Bridge;

public class InterstitialFullLoader {
    public InterstitialFullAd fullAd;
    public Bridge callback;
    public UnifiedInterstitialAD ad;
}
