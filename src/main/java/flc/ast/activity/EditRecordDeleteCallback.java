/*
 * Background job that deletes edit-record files, then schedules a follow-up ProgressTicker. With
 * deleteAll it empties the editRecord directory under PathUtils.getFilesPathExternalFirst();
 * otherwise it removes only the path from EditRecordActivity.getSelPath.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class EditRecordDeleteCallback implements RxUtil.Callback {
    public final boolean deleteAll;
    public final EditRecordActivity activity;

    public EditRecordDeleteCallback(EditRecordActivity editRecordActivity, boolean deleteAll) {
        this.activity = editRecordActivity;
        this.deleteAll = deleteAll;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        boolean deleteAll = this.deleteAll;
        EditRecordActivity editRecordActivity = this.activity;
        if (deleteAll) {
            FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/editRecord"));
        } else {
            FileUtils.delete(EditRecordActivity.getSelPath(editRecordActivity));
        }
        // The empty string is only a completion signal; accept ignores its argument.
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        // new Handler() binds to the calling thread's Looper, so accept must run on a Looper
        // thread; the ticker with code 3 runs after 500 ms.
        new Handler().postDelayed(new ProgressTicker(this, 3), 500L);
    }
}
