/*
 * Copies the document at path into the myDocument directory under a new name in the background,
 * then schedules a ProgressTicker with code 6 after 1000 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class HomeDocRenameCallback implements RxUtil.Callback {
    public final HomeDocActivity activity;
    public final String path;

    public HomeDocRenameCallback(HomeDocActivity homeDocActivity, String str) {
        this.activity = homeDocActivity;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String str = this.path;
        String extension = FileUtils.getFileExtension(str);
        // The new name is the source base name plus the copy_suffix string and the original
        // extension, e.g. ".../notes.txt" becomes "myDocument/notes" + suffix + ".txt"; the source
        // stays untouched.
        FileUtils.copy(str, PathUtils.getFilesPathExternalFirst() + "/myDocument/" + FileUtils.getFileNameNoExtension(str) + this.activity.getString(R.string.copy_suffix) + "." + extension);
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        new Handler().postDelayed(new ProgressTicker(this, 6), 1000L);
    }
}
