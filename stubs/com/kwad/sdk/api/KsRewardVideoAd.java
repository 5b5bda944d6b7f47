// Stands in for the Kuaishou ad SDK's reward video ad.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(Object listener);
}
