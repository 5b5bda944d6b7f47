// Stand-in for the maker's DensityUtil (stark.common): the screen size in pixels.
package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {
    /** Screen width in px (the maker's spelling). */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in px. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
