// Stands in for an SDK's handler that is shown over an activity.
package handlers;

import android.app.Activity;

public interface ActivityHandler {
    void show(Activity activity);
}
