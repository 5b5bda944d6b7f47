// Stand-in for the maker's FastClickUtil (stark.common): tells a click that follows the previous
// one too closely (a double tap) so it can be ignored.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static final long INTERVAL_MS = 500;
    private static boolean sClicked;
    private static long sLastClick;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sClicked && now - sLastClick < INTERVAL_MS;
        sClicked = true;
        sLastClick = now;
        return fast;
    }
}
