// Stands in for the mediation SDK's Kuaishou full-screen video loader: the loaded ad.
package ksadapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
