/*
 * Deletes album content at path in the background, then schedules a ProgressTicker with code 5
 * after 1000 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class HomeAlbumFileCallback implements RxUtil.Callback {
    public final HomeAlbumActivity activity;
    /**
     * True empties the directory at path but keeps the directory itself; false deletes path
     * itself.
     */
    public final boolean deleteAll;
    public final String path;

    public HomeAlbumFileCallback(HomeAlbumActivity homeAlbumActivity, String str, boolean deleteAll) {
        this.activity = homeAlbumActivity;
        this.deleteAll = deleteAll;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        boolean deleteAll = this.deleteAll;
        String str = this.path;
        if (deleteAll) {
            FileUtils.deleteAllInDir(FileUtils.getFileByPath(str));
        } else {
            FileUtils.delete(str);
        }
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        // The delay counts from accept, which needs a Looper thread because new Handler() uses the
        // caller's Looper.
        new Handler().postDelayed(new ProgressTicker(this, 5), 1000L);
    }
}
