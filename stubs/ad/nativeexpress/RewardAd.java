// Stands in for the mediation SDK's GDT reward video wrapper: the ad and its event listener.
package ad.nativeexpress;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import mediation.Bridge;

public class RewardAd {
    public Bridge listener;
    public RewardVideoAD ad;
}
