/*
 * Deletes a single path or empties a folder in the background, then after a one-second delay
 * dismisses the dialog and reloads the album through ProgressTicker index 0.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class AlbumSaveCallback implements RxUtil.Callback {
    public final AlbumDetailsActivity activity;
    public final boolean clearFirst;
    public final String path;

    public AlbumSaveCallback(AlbumDetailsActivity albumDetailsActivity, String str, boolean z) {
        this.activity = albumDetailsActivity;
        this.clearFirst = z;
        this.path = str;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 makes ProgressTicker cast the target back to AlbumSaveCallback; any other index
        // would pick a branch expecting a different class and throw ClassCastException.
        new Handler().postDelayed(new ProgressTicker(this, 0), 1000);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // When clearFirst is true, the folder at the path is emptied (getFileByPath, then
        // deleteAllInDir); otherwise the path is deleted directly.
        if (this.clearFirst) {
            FileUtils.deleteAllInDir(FileUtils.getFileByPath(this.path));
        } else {
            FileUtils.delete(this.path);
        }
        // The empty string only signals completion; accept ignores its argument.
        observableEmitter.onNext("");
    }
}
