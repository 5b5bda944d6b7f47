// Stands in for the mediation SDK's Kuaishou native loader: the loaded ad.
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    public KsNativeAd nativeAd;
}
