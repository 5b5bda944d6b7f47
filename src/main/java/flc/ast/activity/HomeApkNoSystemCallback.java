/*
 * Lists the package names from AeUtil.getNoSystemInstalledPackageNames in doBackground and, in
 * accept, shows them in the installed list or shows the empty image when there are none.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.apkextract.lib.model.AeUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class HomeApkNoSystemCallback implements RxUtil.Callback {
    public final HomeApkActivity activity;

    public HomeApkNoSystemCallback(HomeApkActivity homeApkActivity) {
        this.activity = homeApkActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        HomeApkActivity homeApkActivity = this.activity;
        // Dismissing first closes the dialog whatever the result size.
        homeApkActivity.dismissDialog();
        // Zero names hide rvInstalled and show ivEmpty without clearing the installed adapter, so
        // a later non-empty load replaces its items through setList.
        if (list.size() > 0) {
            HomeApkActivity.getInstallAdapter(homeApkActivity).setList(list);
            homeApkActivity.mDataBinding.rvInstalled.setVisibility(View.VISIBLE);
            homeApkActivity.mDataBinding.ivEmpty.setVisibility(View.GONE);
            return;
        }
        homeApkActivity.mDataBinding.rvInstalled.setVisibility(View.GONE);
        homeApkActivity.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
    }
}
