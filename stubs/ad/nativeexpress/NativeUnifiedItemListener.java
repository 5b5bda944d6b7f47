// Stands in for the mediation SDK's event listener bound to one native item.
package ad.nativeexpress;

public class NativeUnifiedItemListener {
    public final NativeUnifiedItem item;

    public NativeUnifiedItemListener(NativeUnifiedItem item) {
        this.item = item;
    }
}
