// Stand-in for the maker's DeviceInfoUtil (stark.common.basic.device): facts about the phone from
// Build and the display.
package stark.common.basic.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DeviceInfoUtil {
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Full display height in px (system bars included). */
    public static int getDeviceHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /** Full display width in px (system bars included). */
    public static int getDeviceWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
