// Stands in for the maker's app config (stark.common.core, obfuscated name): whether ads are on.
// No ad is ever shown here: the ad switch is off.
package stark.common.core.appconfig;

import android.app.Activity;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 n() {
        return INSTANCE;
    }

    // Obfuscated: true when ads are to be skipped for this activity.
    public boolean d(Activity activity) {
        return true;
    }

    // Obfuscated: whether the splash ad switch is on.
    public boolean q() {
        return false;
    }
}
