// Stand-in for the maker's TimeUtil (stark.common): formats millisecond times.
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    /** A duration in ms as "mm:ss" (minutes are not wrapped at 60). */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A point in time (ms since the epoch) formatted with the given SimpleDateFormat pattern. */
    public static String timeByPattern(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }
}
