// Stand-in for the maker's ResUtil (stark.common): resource lookups through the application.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public final class ResUtil {
    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
