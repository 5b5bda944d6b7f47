/*
 * Routes one XPopup menu choice or one storage-permission answer to the APK export screens by
 * kind. onSelect serves kinds 18 and 19 and expects an AeExportInfo in data. onGranted serves kind
 * 20 and expects a package name in data.
 */
package popup;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;

import flc.ast.activity.HomeApkActivity;

import java.io.File;

/**
 * Kind 18: the export menu of AeExportedFragment (0 delete with confirmation, 1 share); kind 19:
 * the export menu of HomeApkActivity (0 delete, 1 share); kind 20: the storage permission answer
 * that lets HomeApkActivity go on exporting the package in data.
 */
public final class VideoResultHolder implements OnSelectListener, PermissionUtils.SimpleCallback {
    /**
     * Chooses the branch in onSelect. Any kind other than 18 is handled as the HomeApkActivity
     * menu.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    public VideoResultHolder(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onSelect(int position, String text) {
        AeExportInfo info = (AeExportInfo) data;
        if (position == 0) {
            if (kind == 18) {
                ((AeExportedFragment) owner).showDelDialog(info);
            } else {
                AeExporter.getInstance().delExport(info);
            }
        } else if (position == 1) {
            // Rebuilds the exported APK's path from the export folder and the file name AeExporter
            // derives from the package name.
            File apk = new File(AeExporter.getExportRootDir(), AeExporter.getExportFileName(info.packageName));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/vnd.android.package-archive");
            intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(apk));
            // Lets the app picked in the chooser read the shared file URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Share");
            if (kind == 18) {
                ((AeExportedFragment) owner).startActivity(chooser);
            } else {
                ((HomeApkActivity) owner).startActivity(chooser);
            }
        }
    }

    @Override
    public void onGranted() {
        // Resumes the export that was waiting for the permission.
        HomeApkActivity.doExportAfterGetPermission((HomeApkActivity) owner, (String) data);
    }

    @Override
    public void onDenied() {
    }
}
