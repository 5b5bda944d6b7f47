/*
 * Loads the collected package names from the AeCollectManager singleton in doBackground, then in
 * accept shows them in the collected list or, if there are none, shows the empty image. ivEmpty is
 * shared with the installed and exported list callbacks, so each one sets that image according to
 * its own list.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.apkextract.lib.model.AeCollectManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class HomeApkCollectCallback implements RxUtil.Callback {
    public final HomeApkActivity activity;

    public HomeApkCollectCallback(HomeApkActivity homeApkActivity) {
        this.activity = homeApkActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeCollectManager.getInstance().getCollectPackageNames());
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        HomeApkActivity homeApkActivity = this.activity;
        // The dialog closes before either branch, whatever the result size.
        homeApkActivity.dismissDialog();
        // An empty result does not clear the adapter: its old items stay, but the list is hidden.
        if (list.size() > 0) {
            HomeApkActivity.getCollectAdapter(homeApkActivity).setList(list);
            homeApkActivity.mDataBinding.rvCollected.setVisibility(View.VISIBLE);
            homeApkActivity.mDataBinding.ivEmpty.setVisibility(View.GONE);
            return;
        }
        homeApkActivity.mDataBinding.rvCollected.setVisibility(View.GONE);
        homeApkActivity.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
    }
}
