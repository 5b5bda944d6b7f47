/*
 * Loads the device's media of kind 1 and shows it in the picture list of SelPictureActivity.
 * RxUtil runs doBackground, and the list it emits is what accept later receives. A non-empty list
 * replaces the adapter's data and shows the list; an empty one hides it.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class PictureListCallback implements RxUtil.Callback {
    public final SelPictureActivity activity;

    public PictureListCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        List videoList = (List) object;
        // An empty result only hides the list, so the adapter keeps whatever data it held before.
        if (videoList.size() > 0) {
            SelPictureActivity.getAdapter(this.activity).setList(videoList);
            this.activity.mDataBinding.rvPicture.setVisibility(View.VISIBLE);
        } else {
            this.activity.mDataBinding.rvPicture.setVisibility(View.GONE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List videoList = new ArrayList<>();
        List localPicLsit = MediaLoader.loadMedia(this.activity.mContext, 1);
        if (localPicLsit.size() > 0) {
            // The loader's items are copied into a new list, so the emitted list is built here and
            // is not the loader's own.
            videoList.addAll(localPicLsit);
        }
        // This value is the object that accept casts back to a List.
        emitter.onNext(videoList);
    }
}
