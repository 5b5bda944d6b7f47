package flc.ast.activity;

import android.view.View;

/**
 * One listener serves both the item click and the more button of an app entry; action picks which.
 */
public final class HomeApkClickListener implements View.OnClickListener {
    public final int action;
    public final HomeApkActivity activity;
    public final String text;

    public HomeApkClickListener(HomeApkActivity homeApkActivity, String str, int action) {
        this.action = action;
        this.activity = homeApkActivity;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String str = this.text;
        HomeApkActivity homeApkActivity = this.activity;
        // Action 0 is the item click; any other value opens the more menu.
        switch (action) {
            case 0:
                HomeApkActivity.onApkItemClick(homeApkActivity, str, view);
                return;
            default:
                HomeApkActivity.onApkMoreClick(homeApkActivity, str, view);
                return;
        }
    }
}
