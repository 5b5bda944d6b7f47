// Stand-in for the maker's DeviceCheckUtil (stark.common.basic.device): tells a real phone from an
// emulator by the build's marks.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        return !(fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || String.valueOf(Build.PRODUCT).contains("sdk"));
    }
}
