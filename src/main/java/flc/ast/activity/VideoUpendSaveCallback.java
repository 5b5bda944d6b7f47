/*
 * Saves the video at VideoUpendActivity.videoPath in the background: a copy goes to a new .mp4
 * under /editRecord, and the same source goes through FileP2pUtil.copyPrivateVideoToPublic; accept
 * then closes the dialog, shows save_success and opens HomeActivity.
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

public final class VideoUpendSaveCallback implements RxUtil.Callback {
    public final VideoUpendSaveTask task;

    public VideoUpendSaveCallback(VideoUpendSaveTask videoUpendSaveTask) {
        this.task = videoUpendSaveTask;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoUpendSaveTask videoUpendSaveTask = this.task;
        String generateFilePath = FileUtil.generateFilePath("/editRecord", ".mp4");
        // videoPath is static and is also reset by the restore path of VideoUpendProgressRunnable,
        // so whatever it holds when this runs is what gets saved.
        FileUtils.copy(VideoUpendActivity.videoPath, generateFilePath);
        FileP2pUtil.copyPrivateVideoToPublic(videoUpendSaveTask.activity.mContext, VideoUpendActivity.videoPath);
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        VideoUpendSaveTask videoUpendSaveTask = this.task;
        videoUpendSaveTask.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        videoUpendSaveTask.activity.startActivity(HomeActivity.class);
    }
}
