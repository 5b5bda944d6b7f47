// Stands in for the mediation SDK's Kuaishou interstitial loader: the loaded ad.
package ksadapter;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
