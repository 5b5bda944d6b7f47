/*
 * Deletes one file path through RxUtil: doBackground removes the file and emits a placeholder, and
 * accept then posts ProgressTicker code 7 one second later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteFileTask implements RxUtil.Callback {
    public final HomeDocActivity activity;
    public final String path;

    public DeleteFileTask(HomeDocActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // new Handler() binds to the calling thread's Looper, so accept must run on a thread that
        // has one.
        new Handler().postDelayed(new ProgressTicker(this, 7), 1000L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileUtils.delete(this.path);
        observableEmitter.onNext("");
    }
}
