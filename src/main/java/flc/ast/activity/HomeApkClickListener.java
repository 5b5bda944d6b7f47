package flc.ast.activity;

import android.view.View;

/**
 * One listener serves both buttons of the export dialog; each starts the export.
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
        // Action 0 is the overwrite button; any other value is the confirm button.
        switch (action) {
            case 0:
                HomeApkActivity.lambdaExportAfterGetPermission0(homeApkActivity, str, view);
                return;
            default:
                HomeApkActivity.lambdaExportAfterGetPermission1(homeApkActivity, str, view);
                return;
        }
    }
}
