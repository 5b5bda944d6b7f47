/*
 * Runs the AeExporter export for one path in doBackground and reports the outcome with a short
 * toast before dismissing the dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.apkextract.lib.model.AeExporter;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class HomeApkExportResultCallback implements RxUtil.Callback {
    public final HomeApkActivity activity;
    public final String path;

    public HomeApkExportResultCallback(HomeApkActivity homeApkActivity, String str) {
        this.activity = homeApkActivity;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeExporter.getInstance().export(this.path));
    }

    @Override
    public final void accept(Object o) {
        Boolean bool = (Boolean) o;
        HomeApkActivity homeApkActivity = this.activity;
        // A null result counts as failure just like false, so only a true value shows the
        // ae_export_ok message.
        if (bool != null && bool.booleanValue()) {
            ToastUtils.showShort(homeApkActivity.getString(R.string.ae_export_ok));
        } else {
            ToastUtils.showShort(homeApkActivity.getString(R.string.ae_export_fail));
        }
        // The dialog is dismissed after the toast in both cases.
        homeApkActivity.dismissDialog();
    }
}
