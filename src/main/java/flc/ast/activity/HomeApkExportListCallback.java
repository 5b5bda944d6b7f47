/*
 * Fetches the export records from the AeExporter singleton in doBackground and, in accept, closes
 * the loading dialog and fills the exported list or shows the empty image.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.apkextract.lib.model.AeExporter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class HomeApkExportListCallback implements RxUtil.Callback {
    public final HomeApkActivity activity;

    public HomeApkExportListCallback(HomeApkActivity homeApkActivity) {
        this.activity = homeApkActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeExporter.getInstance().getExportInfos());
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        HomeApkActivity homeApkActivity = this.activity;
        // Dismissing first closes the dialog for empty and non-empty results alike.
        homeApkActivity.dismissDialog();
        // setList is reached only when there are items; with zero items the previous list content
        // is kept but hidden behind ivEmpty.
        if (list.size() > 0) {
            HomeApkActivity.getExportAdapter(homeApkActivity).setList(list);
            homeApkActivity.mDataBinding.rvExported.setVisibility(View.VISIBLE);
            homeApkActivity.mDataBinding.ivEmpty.setVisibility(View.GONE);
            return;
        }
        homeApkActivity.mDataBinding.rvExported.setVisibility(View.GONE);
        homeApkActivity.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
    }
}
