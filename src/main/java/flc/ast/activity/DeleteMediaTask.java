/*
 * Removes a media item through the content resolver: doBackground reads the context and URI string
 * from its HomeVideoPermissionCallback, deletes, and emits a placeholder; accept then posts
 * ProgressTicker code 11 after half a second.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteMediaTask implements RxUtil.Callback {
    public final HomeVideoPermissionCallback task;

    public DeleteMediaTask(HomeVideoPermissionCallback homeVideoPermissionCallback) {
        this.task = homeVideoPermissionCallback;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        new Handler().postDelayed(new ProgressTicker(this, 11), 500L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        HomeVideoPermissionCallback homeVideoPermissionCallback = this.task;
        // path must parse as a content URI; null selection and arguments delete whatever that URI
        // addresses.
        homeVideoPermissionCallback.activity.mContext.getContentResolver().delete(Uri.parse(homeVideoPermissionCallback.path), null, null);
        observableEmitter.onNext("");
    }
}
