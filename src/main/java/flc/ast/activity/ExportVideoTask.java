/*
 * Exports a video to shared storage in two steps: doBackground copies the source into a freshly
 * generated .mp4 path under /myTemp, passes that copy to FileP2pUtil with the activity's context,
 * and emits the generated path. accept ignores that value and posts ProgressTicker code 9 one
 * second later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ExportVideoTask implements RxUtil.Callback {
    public final HomeVideoActivity activity;
    public final String path;

    public ExportVideoTask(HomeVideoActivity homeVideoActivity, String path) {
        this.activity = homeVideoActivity;
        this.path = path;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        new Handler().postDelayed(new ProgressTicker(this, 9), 1000L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        HomeVideoActivity homeVideoActivity = this.activity;
        String generateFilePath = FileUtil.generateFilePath("/myTemp", ".mp4");
        // The copy must finish before the public export below, because that step reads the
        // generated file.
        FileUtils.copy(this.path, generateFilePath);
        FileP2pUtil.copyPrivateVideoToPublic(homeVideoActivity.mContext, generateFilePath);
        observableEmitter.onNext(generateFilePath);
    }
}
