/*
 * Adapts the ad SDK's native express listener callbacks to the host loader's SparseArray-based
 * callbacks. When a batch loads, each view is wrapped in a NativeAdEntry, stored in the host's
 * shared entryMap keyed by that view, and the whole list is handed to loadCallback. Later
 * exposure, click, close and render callbacks look the view up in entryMap and forward an event
 * code to that entry's eventCallback. Views never registered through onADLoaded, or already
 * removed on close, produce no events, so onADLoaded must run first for events to reach anyone.
 */
package ad.nativeexpress;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import adlog.AdEvents;
import adlog.AdLogger;

public final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Loader shared by every callback here; its loadCallback and entryMap are read and written by
     * this listener.
     */
    public final NativeAdLoader host;

    public NativeExpressListener(NativeAdLoader host) {
        this.host = host;
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLogger.d("onNoAD adError = ".concat(String.valueOf(adError)));
        // Load failure is handed straight to the host loader, and no entries are created.
        NativeAdLoader.notifyNoAd(host, adError);
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        AdLogger.d("onADLoaded express list = " + list + " list.size = " + (list != null ? list.size() : 0));
        // Without a load callback or a list nothing is wrapped or stored, so later callbacks for
        // these views find no entry and are ignored.
        if (host.loadCallback == null || list == null) {
            return;
        }

        SparseArray<Object> params = new SparseArray<>();
        ArrayList<NativeAdEntry> entryList = new ArrayList<>(list.size());
        // entryMap is created on the first successful load and reused across loads, so entries
        // from earlier batches stay until their view is closed.
        if (host.entryMap == null) {
            host.entryMap = new ConcurrentHashMap<>();
        }
        for (NativeExpressADView expressADView : list) {
            NativeAdEntry entry = new NativeAdEntry();
            entry.handled = false;
            entry.loader = host;
            entry.view = expressADView;
            entryList.add(entry);
            // Keyed by the SDK view object, which is the only argument the later callbacks
            // receive.
            host.entryMap.put(expressADView, entry);
        }

        // The wrapped list goes under key 50015, with 60000 and null under the other two keys, and
        // the whole set reaches loadCallback in one call.
        params.put(50015, entryList);
        params.put(-99999987, 60000);
        params.put(-99999985, null);
        host.loadCallback.apply(params);
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        AdLogger.d("onADExposure nativeExpressADView = ".concat(String.valueOf(nativeExpressADView)));
        if (host.entryMap == null) {
            return;
        }

        // A view with no entry is ignored, here and in the other event callbacks.
        NativeAdEntry entry = host.entryMap.get(nativeExpressADView);
        if (entry == null) return;

        if (entry.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            AdEvents.put(60009, params, -99999987, -99999985, Void.class);
            entry.eventCallback.apply(params);
        }
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        AdLogger.d("onADClicked nativeExpressADView = ".concat(String.valueOf(nativeExpressADView)));
        if (host.entryMap == null) {
            return;
        }

        NativeAdEntry entry = host.entryMap.get(nativeExpressADView);
        if (entry == null) return;

        if (entry.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            AdEvents.put(60004, params, -99999987, -99999985, Void.class);
            entry.eventCallback.apply(params);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        AdLogger.d("onADClosed nativeExpressADView = ".concat(String.valueOf(nativeExpressADView)));
        if (host.entryMap != null) {
            NativeAdEntry entry = host.entryMap.get(nativeExpressADView);

            if (entry != null) {
                if (entry.eventCallback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    AdEvents.put(60006, params, -99999987, -99999985, Void.class);
                    entry.eventCallback.apply(params);
                }

                // Removed only after its close event is sent, so any later callback for this view
                // is dropped.
                host.entryMap.remove(nativeExpressADView);
            }
        }

        // The view is destroyed even when it had no entry or entryMap was never created.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    /**
     * Leaving the application is not forwarded to any callback.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AdLogger.d("onRenderSuccess nativeExpressADView = ".concat(String.valueOf(nativeExpressADView)));
        if (host.entryMap == null) {
            return;
        }

        NativeAdEntry entry = host.entryMap.get(nativeExpressADView);
        if (entry == null) return;

        if (entry.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            AdEvents.put(60017, params, -99999987, -99999985, Void.class);
            // Render success alone also carries -1 under key 50014 and -2 under key 50016.
            params.put(50014, -1);
            params.put(50016, -2);
            entry.eventCallback.apply(params);
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        AdLogger.d("onRenderFail nativeExpressADView = ".concat(String.valueOf(nativeExpressADView)));
        if (host.entryMap == null) {
            return;
        }

        NativeAdEntry entry = host.entryMap.get(nativeExpressADView);
        if (entry == null) return;

        if (entry.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            // Render failure only reports event 60016; unlike close, the entry stays in entryMap
            // and the view is not destroyed.
            AdEvents.put(60016, params, -99999987, -99999985, Void.class);
            entry.eventCallback.apply(params);
        }
    }
}
