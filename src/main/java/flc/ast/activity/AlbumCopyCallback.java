/*
 * Copies a list of image files into the album folder named by the static
 * AlbumDetailsActivity.name, then, one second after the result arrives, dismisses the dialog and
 * reloads the album through ProgressTicker index 1.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class AlbumCopyCallback implements RxUtil.Callback {
    public final AlbumDetailsActivity activity;
    public final List paths;

    public AlbumCopyCallback(AlbumDetailsActivity albumDetailsActivity, List list) {
        this.activity = albumDetailsActivity;
        this.paths = list;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is ignored; index 1 makes ProgressTicker cast this object back to
        // AlbumCopyCallback to reach the activity.
        new Handler().postDelayed(new ProgressTicker(this, 1), 1000);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        for (String str : (List<String>) this.paths) {
            FileUtils.copy(str, FileUtil.generateFilePath("/myAlbum/" + AlbumDetailsActivity.name, ".png"));
        }
        observableEmitter.onNext("");
    }
}
