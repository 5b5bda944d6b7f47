// Stands in for the Kuaishou ad SDK's full-screen video ad.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Object listener);
}
