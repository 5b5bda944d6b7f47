/*
 * Resets the playback UI when a MediaPlayer finishes, with the constructor index picking the
 * owning screen: 0 VideoCropActivity, 1 VideoFilterActivity, 2 VideoFormatActivity, 3
 * VideoSpeedActivity, 4 VideoSplitActivity and any other value VideoUpendActivity. Single-video
 * screens show 00:00 against the total length, swap the button to the play icon, zero the seek
 * bar, move to 1 ms and stop their progress timer. The split screen instead walks a list of
 * segment paths, moving to the next one on each completion and wrapping to the first after the
 * last.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Picks both the branch and the cast of activity; an index that does not match the activity's
     * class throws ClassCastException when playback completes.
     */
    public final int index;
    public final BaseAc activity;

    public PlaybackCompletionListener(BaseAc baseAc, int i) {
        this.index = i;
        this.activity = baseAc;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.index) {
            case 0:
                VideoCropActivity videoCropActivity = (VideoCropActivity) this.activity;
                // Only the total is computed, by getMmss from the video length; the elapsed half
                // is a fixed 00:00 because playback is being reset.
                videoCropActivity.mDataBinding.tvTotalTime.setText("00:00/" + TimeUtil.getMmss(VideoCropActivity.getVideoLength(videoCropActivity)));
                videoCropActivity.mDataBinding.ivCutPlay.setImageResource(R.drawable.play);
                videoCropActivity.mDataBinding.sbProgress.setProgress(0);
                // seekTo(1) moves to 1 ms rather than 0, leaving the player at the start for the
                // next play.
                mediaPlayer.seekTo(1);
                VideoCropActivity.stopTimeOf(videoCropActivity);
                return;
            case 1:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.activity;
                videoFilterActivity.mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(VideoFilterActivity.getVideoLength(videoFilterActivity)));
                videoFilterActivity.mDataBinding.ivPlay.setImageResource(R.drawable.play);
                videoFilterActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                VideoFilterActivity.stopTimeOf(videoFilterActivity);
                return;
            case 2:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.activity;
                videoFormatActivity.mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(VideoFormatActivity.getVideoLength(videoFormatActivity)));
                videoFormatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.play);
                videoFormatActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                VideoFormatActivity.callStopTime(videoFormatActivity);
                return;
            case 3:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.activity;
                videoSpeedActivity.mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(VideoSpeedActivity.getVideoLength(videoSpeedActivity)));
                videoSpeedActivity.mDataBinding.ivPlay.setImageResource(R.drawable.play);
                videoSpeedActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                VideoSpeedActivity.stopTimeOf(videoSpeedActivity);
                return;
            case 4:
                // With three segments, position 2 equals 3 - 1, so it wraps to 0, shows the play
                // icon and loads the first path without starting it; positions 0 or 1 stop the
                // timer, advance to 1 or 2 and hand over to callSetPlayer.
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) this.activity;
                // After the last segment, rewind to the first one; otherwise play the next segment.
                if (VideoSplitActivity.getPlayPosition(videoSplitActivity) == VideoSplitActivity.getListShow(videoSplitActivity).size() - 1) {
                    VideoSplitActivity.setPlayPosition(videoSplitActivity, 0);
                    videoSplitActivity.mDataBinding.ivPlay.setImageResource(R.drawable.play);
                    videoSplitActivity.mDataBinding.sbProgress.setProgress(0);
                    // setPlayPosition has already written 0, so this reads the first segment's
                    // path back from the list.
                    videoSplitActivity.mDataBinding.videoView.setVideoPath((String) VideoSplitActivity.getListShow(videoSplitActivity).get(VideoSplitActivity.getPlayPosition(videoSplitActivity)));
                    VideoSplitActivity.callStopTime(videoSplitActivity);
                    return;
                }
                // Unlike the wrap branch, this path leaves the button icon and seek bar as they
                // are.
                VideoSplitActivity.callStopTime(videoSplitActivity);
                VideoSplitActivity.setPlayPosition(videoSplitActivity, VideoSplitActivity.getPlayPosition(videoSplitActivity) + 1);
                VideoSplitActivity.callSetPlayer(videoSplitActivity);
                return;
            default:
                VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.activity;
                videoUpendActivity.mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(VideoUpendActivity.getVideoLength(videoUpendActivity)));
                videoUpendActivity.mDataBinding.ivPlay.setImageResource(R.drawable.play);
                videoUpendActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                VideoUpendActivity.callStopTime(videoUpendActivity);
                return;
        }
    }
}
