/*
 * Once the MediaPlayer is prepared, applies the activity's speed through PlaybackParams, sets the
 * play button image and starts the progress updates.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import flc.ast.R;

public final class VideoSpeedPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoSpeedActivity activity;

    public VideoSpeedPreparedListener(VideoSpeedActivity videoSpeedActivity) {
        this.activity = videoSpeedActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The current params are read and modified so that only the speed changes; setting them
        // back is what applies the new speed.
        PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
        VideoSpeedActivity videoSpeedActivity = this.activity;
        playbackParams.setSpeed(VideoSpeedActivity.getSpeed(videoSpeedActivity));
        mediaPlayer.setPlaybackParams(playbackParams);
        videoSpeedActivity.mDataBinding.ivPlay.setImageResource(R.drawable.zt);
        VideoSpeedActivity.startProgressUpdate(videoSpeedActivity);
    }
}
