// Stands in for the mediation SDK's GDT banner adapter: the banner view, its container and the
// price it reports. No ad is ever loaded here.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdapter extends MediationBaseAdBridge {
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public InternalContainer container;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String level) {
        this.cpmLevel = level;
    }
}
