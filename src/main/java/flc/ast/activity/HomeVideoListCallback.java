package flc.ast.activity;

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
        if (size > 0) {
            HomeVideoActivity.getVideoAdapter(homeVideoActivity).setList(list);
            homeVideoActivity.mDataBinding.recyclerView.setVisibility(0);
            homeVideoActivity.mDataBinding.ivBack.setVisibility(8);
            return;
        }
        homeVideoActivity.mDataBinding.recyclerView.setVisibility(8);
        homeVideoActivity.mDataBinding.ivBack.setVisibility(0);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 2));
    }
}
