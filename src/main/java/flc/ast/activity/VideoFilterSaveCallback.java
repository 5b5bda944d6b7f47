/*
 * Saves the filtered video in the background, then returns to HomeActivity. The job reads the
 * shared static VideoFilterActivity.videoPath, so that field must already point at the finished
 * video when VideoFilterSaveTask starts it.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFilterSaveCallback implements RxUtil.Callback {
    public final VideoFilterSaveTask task;

    public VideoFilterSaveCallback(VideoFilterSaveTask videoFilterSaveTask) {
        this.task = videoFilterSaveTask;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoFilterSaveTask videoFilterSaveTask = this.task;
        String generateFilePath = FileUtil.generateFilePath("/editRecord", ".mp4");
        // The source is copied to a new .mp4 under /editRecord, and the same source, not the new
        // copy, is passed to copyPrivateVideoToPublic.
        FileUtils.copy(VideoFilterActivity.videoPath, generateFilePath);
        FileP2pUtil.copyPrivateVideoToPublic(videoFilterSaveTask.activity.mContext, VideoFilterActivity.videoPath);
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        VideoFilterSaveTask videoFilterSaveTask = this.task;
        videoFilterSaveTask.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        // HomeActivity is started without finishing the filter activity.
        videoFilterSaveTask.activity.startActivity(HomeActivity.class);
    }
}
