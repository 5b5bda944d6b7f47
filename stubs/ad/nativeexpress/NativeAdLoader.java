// Stands in for the mediation SDK's GDT native/express loader: the load callback and the entries
// by view; a no-ad result is passed to the load callback as a failure event.
package ad.nativeexpress;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.concurrent.ConcurrentHashMap;

import mediation.Bridge;

public class NativeAdLoader {
    public Bridge loadCallback;
    public ConcurrentHashMap<NativeExpressADView, NativeAdEntry> entryMap;

    public static void notifyNoAd(NativeAdLoader loader, AdError error) {
        if (loader.loadCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new GdtError(error));
            loader.loadCallback.apply(array);
        }
    }
}
