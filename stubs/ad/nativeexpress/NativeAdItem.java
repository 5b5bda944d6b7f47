// Stands in for the mediation SDK's GDT native ad item: the ad data, shown flag and event listener.
package ad.nativeexpress;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAdItem {
    public boolean shown;
    public NativeAdItemListener eventListener;
    public NativeUnifiedADData adData;
}
