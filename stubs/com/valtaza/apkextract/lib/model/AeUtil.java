// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): installed-app queries
// through the package manager.
package com.valtaza.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AeUtil {

    /** Package names of the installed apps that are not system apps, in the package manager's order. */
    public static List<String> getNoSystemInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (PackageInfo packageInfo : Utils.getApp().getPackageManager().getInstalledPackages(0)) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(packageInfo.packageName);
            }
        }
        return names;
    }
}
