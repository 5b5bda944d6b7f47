/*
 * Tracks the speed-change job: progress updates the dialog text, failure closes the dialog with a
 * speed_fail toast, and success passes the output path to VideoSpeedSaveCallback.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import stark.common.basic.utils.RxUtil;

import videoedit.VideoProcessCallback;

public final class VideoSpeedProgressListener implements VideoProcessCallback {
    public final VideoSpeedActivity activity;

    public VideoSpeedProgressListener(VideoSpeedActivity videoSpeedActivity) {
        this.activity = videoSpeedActivity;
    }

    @Override
    public final void onFailure() {
        VideoSpeedActivity videoSpeedActivity = this.activity;
        // Failure is handled on the calling thread, with no runOnUiThread step.
        videoSpeedActivity.dismissDialog();
        ToastUtils.showShort(R.string.speed_fail);
    }

    @Override
    public final void onProgress(int progress) {
        VideoSpeedActivity videoSpeedActivity = this.activity;
        // E.g. progress 75 shows the speed_progress text followed by "75%".
        videoSpeedActivity.showDialog(videoSpeedActivity.getString(R.string.speed_progress) + progress + "%");
    }

    @Override
    public final void onSuccess(String str) {
        RxUtil.create(new VideoSpeedSaveCallback(this, str));
    }
}
