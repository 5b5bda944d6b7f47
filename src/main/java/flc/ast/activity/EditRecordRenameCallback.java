/*
 * Renames the selected edit-record file in the background to the given name, keeping its
 * extension, then schedules a ProgressTicker with code 2 after 500 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class EditRecordRenameCallback implements RxUtil.Callback {
    public final EditRecordActivity activity;
    public final String name;

    public EditRecordRenameCallback(EditRecordActivity editRecordActivity, String str) {
        this.activity = editRecordActivity;
        this.name = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        EditRecordActivity editRecordActivity = this.activity;
        // The extension is read before renaming, e.g. name "clip" and selected file "a.mp4" give
        // "clip.mp4" in the same directory.
        String extension = FileUtils.getFileExtension(EditRecordActivity.getSelPath(editRecordActivity));
        FileUtils.rename(EditRecordActivity.getSelPath(editRecordActivity), this.name + "." + extension);
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        new Handler().postDelayed(new ProgressTicker(this, 2), 500L);
    }
}
