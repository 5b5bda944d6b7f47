/*
 * Loads a media list for HomeVideoActivity and shows it. doBackground emits the result of
 * MediaLoader.loadMedia with the activity's context and code 2. accept puts a non-empty list into
 * the video adapter and shows the list; for an empty one it hides the list and shows ivBack.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import loader.MediaLoader;

public final class HomeVideoListCallback implements RxUtil.Callback {
    public final HomeVideoActivity activity;

    public HomeVideoListCallback(HomeVideoActivity homeVideoActivity) {
        this.activity = homeVideoActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        int size = list.size();
        HomeVideoActivity homeVideoActivity = this.activity;
        // Only a non-empty result replaces the adapter's items; an empty one just swaps
        // visibility.
        if (size > 0) {
            HomeVideoActivity.getVideoAdapter(homeVideoActivity).setList(list);
            homeVideoActivity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            homeVideoActivity.mDataBinding.ivBack.setVisibility(View.GONE);
            return;
        }
        homeVideoActivity.mDataBinding.recyclerView.setVisibility(View.GONE);
        homeVideoActivity.mDataBinding.ivBack.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 2));
    }
}
