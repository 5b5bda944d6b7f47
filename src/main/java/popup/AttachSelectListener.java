/*
 * Acts on one app's popup menu choice by its position, using the stored package name with
 * HomeApkActivity's static helpers, the app launcher or the collect manager singleton. The
 * activity and package are fixed at construction, so each menu shown needs its own listener.
 */
package popup;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeCollectManager;

import flc.ast.activity.HomeApkActivity;

/**
 * The menu of an installed or collected app in HomeApkActivity (kind 2): 0 export, 1 app details,
 * 2 open the app, 3 collect (installed list) or uncollect (collected list).
 */
public final class AttachSelectListener implements OnSelectListener {
    public final HomeApkActivity activity;
    public final String packageName;
    public final int kind;
    /**
     * Picks the action of position 3: add to the collection when true, remove when false.
     */
    public final boolean isInstalled;

    public AttachSelectListener(HomeApkActivity activity, String packageName, int kind, boolean isInstalled) {
        this.activity = activity;
        this.packageName = packageName;
        this.kind = kind;
        this.isInstalled = isInstalled;
    }

    @Override
    public void onSelect(int position, String text) {
        // Positions outside 0 to 3 match no case and do nothing; the text argument is not read.
        switch (position) {
            case 0:
                HomeApkActivity.doHandleExport(activity, packageName);
                break;
            case 1:
                HomeApkActivity.doLookAppDetail(activity, packageName);
                break;
            case 2:
                AppUtils.launchApp(packageName);
                break;
            case 3:
                // The same menu slot adds for the installed list and removes for the collected
                // list, so the caller must set isInstalled to match the list shown.
                if (isInstalled) {
                    AeCollectManager.getInstance().add(packageName);
                } else {
                    AeCollectManager.getInstance().del(packageName);
                }
                break;
        }
    }
}
