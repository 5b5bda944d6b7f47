/*
 * Renames a video file using the path and new name stored on its VideoPermissionCallback.
 * doBackground renames the file and emits a placeholder, and accept posts ProgressTicker code 10
 * half a second later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class RenameVideoTask implements RxUtil.Callback {
    public final VideoPermissionCallback task;

    public RenameVideoTask(VideoPermissionCallback videoPermissionCallback) {
        this.task = videoPermissionCallback;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        new Handler().postDelayed(new ProgressTicker(this, 10), 500L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoPermissionCallback videoPermissionCallback = this.task;
        String path = videoPermissionCallback.path;
        String extension = FileUtils.getFileExtension(path);
        // The old extension is kept, and rename takes only a name, so the file stays in its
        // directory: clip.mp4 renamed to trip becomes trip.mp4.
        FileUtils.rename(path, videoPermissionCallback.newName + "." + extension);
        observableEmitter.onNext("");
    }
}
