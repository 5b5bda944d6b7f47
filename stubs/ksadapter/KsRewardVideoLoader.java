// Stands in for the mediation SDK's Kuaishou reward video loader: the loaded ad.
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
