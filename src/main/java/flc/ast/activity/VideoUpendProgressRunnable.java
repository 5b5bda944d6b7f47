package flc.ast.activity;

import com.blankj.utilcode.util.O_2;

import flc.ast.databinding.ActivityVideoUpendBinding;

import stark.common.basic.utils.TimeUtil;

/**
 * Runnable with two modes: 0 refreshes playback progress and reschedules itself, any other value
 * loads and plays the reversed video.
 */
public final class VideoUpendProgressRunnable implements Runnable {
    public final int mode;
    public final VideoUpendActivity activity;

    public VideoUpendProgressRunnable(VideoUpendActivity videoUpendActivity, int mode) {
        this.mode = mode;
        this.activity = videoUpendActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Refresh the time label and seek bar, then schedule the next refresh
                VideoUpendActivity videoUpendActivity = this.activity;
                ((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).g.setText(TimeUtil.getMmss(((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).h.getCurrentPosition()) + "/" + TimeUtil.getMmss(VideoUpendActivity.getVideoDuration(videoUpendActivity)));
                ((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).d.setProgress(Integer.parseInt(O_2.a(((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).h.getCurrentPosition(), "ss")));
                // It reposts itself every 500 ms, so updates go on until its handler callbacks are
                // removed.
                VideoUpendActivity.getHandler(videoUpendActivity).postDelayed(this, 500L);
                return;
            default:
                // Processing is marked done and the static path is switched to the reversed file
                // before it is played.
                VideoUpendActivity videoUpendActivity2 = this.activity;
                videoUpendActivity2.dismissDialog();
                VideoUpendActivity.setProcessing(videoUpendActivity2, false);
                VideoUpendActivity.videoPath = VideoUpendActivity.getUpendPath(videoUpendActivity2);
                ((ActivityVideoUpendBinding) videoUpendActivity2.mDataBinding).c.setImageResource(2131230935);
                ((ActivityVideoUpendBinding) videoUpendActivity2.mDataBinding).h.setVideoPath(VideoUpendActivity.videoPath);
                ((ActivityVideoUpendBinding) videoUpendActivity2.mDataBinding).h.seekTo(1);
                ((ActivityVideoUpendBinding) videoUpendActivity2.mDataBinding).h.start();
                // Progress updates restart for the new video.
                VideoUpendActivity.startProgressUpdate(videoUpendActivity2);
                return;
        }
    }
}
