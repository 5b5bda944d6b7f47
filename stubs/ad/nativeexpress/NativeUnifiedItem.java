// Stands in for the mediation SDK's GDT native item: the ad data, shown flag and event listener.
package ad.nativeexpress;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeUnifiedItem {
    public boolean shown;
    public NativeUnifiedItemListener eventListener;
    public NativeUnifiedADData adData;
}
