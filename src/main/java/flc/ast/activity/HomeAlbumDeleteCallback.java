/*
 * Renames the album file from HomeAlbumActivity.getSelPath to the name held in path, in the
 * background, then schedules a ProgressTicker with code 4 after 1000 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class HomeAlbumDeleteCallback implements RxUtil.Callback {
    public final HomeAlbumActivity activity;
    /**
     * New file name for the selected file, passed to FileUtils.rename.
     */
    public final String path;

    public HomeAlbumDeleteCallback(HomeAlbumActivity homeAlbumActivity, String str) {
        this.activity = homeAlbumActivity;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileUtils.rename(HomeAlbumActivity.getSelPath(this.activity), this.path);
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        new Handler().postDelayed(new ProgressTicker(this, 4), 1000L);
    }
}
