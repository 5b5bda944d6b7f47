// Stands in for the mediation SDK's event listener bound to one native ad item.
package ad.nativeexpress;

public class NativeAdItemListener {
    public final NativeAdItem item;

    public NativeAdItemListener(NativeAdItem item) {
        this.item = item;
    }
}
