// Stands in for the mediation SDK's entry for one express ad view: its loader, view and callback.
package ad.nativeexpress;

import com.qq.e.ads.nativ.NativeExpressADView;

import mediation.Bridge;

public class NativeAdEntry {
    public Bridge eventCallback;
    public boolean handled;
    public NativeAdLoader loader;
    public NativeExpressADView view;
}
