/*
 * Tracks a split job: progress updates the dialog, failure closes it with a split_fail toast, and
 * success passes the output path to VideoSplitSaveCallback.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import stark.common.basic.utils.RxUtil;

import videoedit.VideoProcessCallback;

public final class VideoSplitProgressListener implements VideoProcessCallback {
    public final VideoSplitActivity activity;

    public VideoSplitProgressListener(VideoSplitActivity videoSplitActivity) {
        this.activity = videoSplitActivity;
    }

    @Override
    public final void onFailure() {
        VideoSplitActivity videoSplitActivity = this.activity;
        // Failure is handled on the calling thread, with no runOnUiThread step.
        videoSplitActivity.dismissDialog();
        ToastUtils.showShort(R.string.split_fail);
    }

    @Override
    public final void onProgress(int progress) {
        VideoSplitActivity videoSplitActivity = this.activity;
        // E.g. progress 10 shows the split_progress text followed by "10%".
        videoSplitActivity.showDialog(videoSplitActivity.getString(R.string.split_progress) + progress + "%");
    }

    @Override
    public final void onSuccess(String str) {
        RxUtil.create(new VideoSplitSaveCallback(this, str));
    }
}
