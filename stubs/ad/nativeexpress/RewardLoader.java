// Stands in for the mediation SDK's GDT reward video loader.
package ad.nativeexpress;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import mediation.Bridge;

public class RewardLoader {
    public RewardAd rewardAd;
    public Bridge callback;
    public RewardVideoAD ad;
}
