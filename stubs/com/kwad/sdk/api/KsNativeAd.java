// Stands in for the Kuaishou ad SDK's native ad.
package com.kwad.sdk.api;

public interface KsNativeAd {
    void setVideoPlayListener(Object listener);
}
