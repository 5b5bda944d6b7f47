/*
 * Receives conversion progress, failure and the output path, and on success hands that path to
 * VideoFormatSaveCallback for saving.
 */
package flc.ast.activity;

import flc.ast.R;
import stark.common.basic.utils.RxUtil;

import videoedit.VideoProcessCallback;

public final class VideoFormatProgressListener implements VideoProcessCallback {
    public final VideoFormatActivity activity;

    public VideoFormatProgressListener(VideoFormatActivity videoFormatActivity) {
        this.activity = videoFormatActivity;
    }

    @Override
    public final void onFailure() {
        // Failure work goes through runOnUiThread, which runs it on the UI thread; the ticker is
        // built with code 17.
        this.activity.runOnUiThread(new ProgressTicker(this, 17));
    }

    @Override
    public final void onProgress(int progress) {
        VideoFormatActivity videoFormatActivity = this.activity;
        // E.g. progress 40 shows the format_progress text followed by "40%".
        videoFormatActivity.showDialog(videoFormatActivity.getString(R.string.format_progress) + progress + "%");
    }

    @Override
    public final void onSuccess(String str) {
        RxUtil.create(new VideoFormatSaveCallback(this, str));
    }
}
