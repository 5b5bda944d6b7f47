/*
 * Runnable with two jobs, picked by mode: mode 0 is a self-repeating playback-progress refresher
 * for VideoUpendActivity, and any other mode restores the previous video and restarts playback.
 */
package flc.ast.activity;


import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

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
                videoUpendActivity.mDataBinding.tvTime.setText(TimeUtil.getMmss(videoUpendActivity.mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(VideoUpendActivity.getVideoLength(videoUpendActivity)));
                // The seek bar works in whole seconds: a position of 65400 ms gives progress 65
                // after integer division.
                videoUpendActivity.mDataBinding.sbProgress.setProgress((int) (videoUpendActivity.mDataBinding.videoView.getCurrentPosition() / 1000));
                // Re-posting itself every 500 ms keeps the refresh running until it is removed
                // from the activity's handler.
                VideoUpendActivity.getHandler(videoUpendActivity).postDelayed(this, 500L);
                return;
            default:
                VideoUpendActivity videoUpendActivity2 = this.activity;
                videoUpendActivity2.dismissDialog();
                // Clears the upend flag and restores the path from getOldPath, so the static
                // videoPath again refers to that video.
                VideoUpendActivity.setUpend(videoUpendActivity2, false);
                VideoUpendActivity.videoPath = VideoUpendActivity.getOldPath(videoUpendActivity2);
                videoUpendActivity2.mDataBinding.ivPlay.setImageResource(R.drawable.zt);
                videoUpendActivity2.mDataBinding.videoView.setVideoPath(VideoUpendActivity.videoPath);
                // Playback restarts from 1 ms, and callStartTime follows start.
                videoUpendActivity2.mDataBinding.videoView.seekTo(1);
                videoUpendActivity2.mDataBinding.videoView.start();
                VideoUpendActivity.callStartTime(videoUpendActivity2);
                return;
        }
    }
}
