// Stand-in for the maker's statistics/ad slot proxy (stark.common.basic.event): no statistics are
// sent and no ad is shown; the slot containers stay empty.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Top slot of a screen: nothing to show. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Bottom slot of a screen: nothing to show. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
