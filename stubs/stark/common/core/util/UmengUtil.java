// Stands in for the maker's Umeng statistics helper (stark.common.core): no statistics are sent;
// the event goes to logcat.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class UmengUtil {
    public static void umEvent(Context context, String eventId, Map<String, String> values) {
        Log.d("UmengUtil", eventId + " " + values);
    }
}
