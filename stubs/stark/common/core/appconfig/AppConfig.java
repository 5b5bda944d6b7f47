// Stands in for the maker's app config (stark.common.core): whether ads are on.
// No ad is ever shown here: the ad switch is off.
package stark.common.core.appconfig;

import android.app.Activity;

public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    // True when ads are to be skipped for this activity.
    public boolean isAdSkipped(Activity activity) {
        return true;
    }

    // Whether the splash ad switch is on.
    public boolean isSplashAdOn() {
        return false;
    }
}
