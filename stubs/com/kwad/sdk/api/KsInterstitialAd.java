// Stands in for the Kuaishou ad SDK's interstitial ad.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(Object listener);
}
