// Stands in for an SDK's holder of the current activity.
package host;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
