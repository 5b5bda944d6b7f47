// Stands in for the mediation SDK's bidding wrapper of a GDT ad: the ad and its price.
package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class BiddingAdWrapper {
    public UnifiedInterstitialAD gdtAd;
    public double cpm;
}
