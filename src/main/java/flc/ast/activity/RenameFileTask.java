package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Renames a document while keeping its extension; only the base name comes from the caller.
 */
public final class RenameFileTask implements RxUtil.Callback {
    public final HomeDocActivity activity;
    public final String path;
    public final String newName;

    public RenameFileTask(HomeDocActivity homeDocActivity, String path, String newName) {
        this.activity = homeDocActivity;
        this.path = path;
        this.newName = newName;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // Case 8 of the shared ticker runs one second after the rename completes.
        new Handler().postDelayed(new ProgressTicker(this, 8), 1000L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        String path = this.path;
        // The extension is read from the old path, so "a.pdf" renamed to "b" becomes "b.pdf"; a
        // file without an extension keeps none.
        String extension = FileUtils.getFileExtension(path);
        FileUtils.rename(path, extension.isEmpty() ? this.newName : this.newName + "." + extension);
        observableEmitter.onNext("");
    }
}
