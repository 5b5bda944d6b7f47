// Stands in for the apkextract module's list of exported APKs (com.valtaza.apkextract, not in the
// first commit): icon, app name, version and size, export time, and the more-menu button.
package com.valtaza.apkextract.lib.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeExportInfo;

public class AeExportedAppAdapter extends BaseQuickAdapter<AeExportInfo, BaseViewHolder> {
    public AeExportedAppAdapter() {
        super(R.layout.item_ae_exported_app);
    }

    @Override
    protected void convert(BaseViewHolder holder, AeExportInfo item) {
        holder.setImageDrawable(R.id.ivAppIcon, iconOf(item));
        holder.setText(R.id.tvAppName, item.appName);
        String version = item.versionName == null || item.versionName.isEmpty() ? "" : "v" + item.versionName + "  ";
        holder.setText(R.id.tvAppInfo, version + ConvertUtils.byte2FitMemorySize(item.fileSize, 2) + "  "
                + TimeUtils.millis2String(item.exportTime, "yyyy-MM-dd HH:mm"));
    }

    private Drawable iconOf(AeExportInfo item) {
        PackageManager pm = getContext().getPackageManager();
        if (item.filePath != null) {
            PackageInfo archive = pm.getPackageArchiveInfo(item.filePath, 0);
            if (archive != null && archive.applicationInfo != null) {
                archive.applicationInfo.sourceDir = item.filePath;
                archive.applicationInfo.publicSourceDir = item.filePath;
                return archive.applicationInfo.loadIcon(pm);
            }
        }
        Drawable installed = AppUtils.getAppIcon(item.packageName);
        return installed != null ? installed : pm.getDefaultActivityIcon();
    }
}
