/*
 * Previews one video at a chosen playback speed. On save it asks EditorManager's shared editor to
 * rewrite the video at that speed, with VideoSpeedProgressListener following the job. Each of the
 * five speed buttons calls selectSpeed, which stores the speed and rebuilds the player. The
 * prepared listener reads the speed through getSpeed and starts the ticker through
 * startProgressUpdate. mHandler and mTaskUpdateTime drive the time and seek bar display.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import editor.EditorManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 视频变速: previews the video at the chosen speed and saves it re-encoded at that speed.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    public static String videoPath = "";
    private long videoLength;
    /**
     * Starts at normal speed, so saving before any choice passes 1.0.
     */
    private float speed = 1.0f;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new ProgressTicker(this, 18);

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 24));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSpeed1.setOnClickListener(this);
        mDataBinding.tvSpeed2.setOnClickListener(this);
        mDataBinding.tvSpeed3.setOnClickListener(this);
        mDataBinding.tvSpeed4.setOnClickListener(this);
        mDataBinding.tvSpeed5.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(videoPath)) return;
        // Buttons 1 to 5 give 0.5, 0.75, 1.0, 1.5 and 2.0 times speed.
        if (view == mDataBinding.tvSpeed1) {
            selectSpeed(mDataBinding.tvSpeed1, 0.5f);
        } else if (view == mDataBinding.tvSpeed2) {
            selectSpeed(mDataBinding.tvSpeed2, 0.75f);
        } else if (view == mDataBinding.tvSpeed3) {
            selectSpeed(mDataBinding.tvSpeed3, 1.0f);
        } else if (view == mDataBinding.tvSpeed4) {
            selectSpeed(mDataBinding.tvSpeed4, 1.5f);
        } else if (view == mDataBinding.tvSpeed5) {
            selectSpeed(mDataBinding.tvSpeed5, 2.0f);
        } else if (view == mDataBinding.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.zt);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (view == mDataBinding.ivSave) {
            // Uses the last speed chosen. The file passed is always videoPath, which this screen's
            // code only reads.
            EditorManager.editor.changeSpeed(videoPath, speed, new VideoSpeedProgressListener(this));
        }
    }

    /**
     * Marks one speed button as chosen and replays the video at that speed.
     */
    private void selectSpeed(TextView chosen, float speed) {
        // Resets all five buttons to the unselected look first, so exactly one shows as chosen.
        for (TextView tv : new TextView[]{mDataBinding.tvSpeed1, mDataBinding.tvSpeed2, mDataBinding.tvSpeed3,
                mDataBinding.tvSpeed4, mDataBinding.tvSpeed5}) {
            tv.setBackgroundResource(R.drawable.shape_video_not_selected);
            tv.setTextColor(Color.parseColor("#4E6DF2"));
        }
        chosen.setBackgroundResource(R.drawable.shape_video_selected);
        chosen.setTextColor(Color.parseColor("#FFFFFF"));
        this.speed = speed;
        // Stops the ticker on the current handler before setPlayer replaces it. A ticker left on
        // the old handler could no longer be removed.
        stopTime();
        setPlayer();
    }

    private void setPlayer() {
        // A fresh handler is made on each call. Only selectSpeed stops the old one first; on the
        // first call from initData there is no old handler.
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // Unlike the filter screen, this setPlayer does not start the ticker itself.
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
        // The speed can only be applied once the player is prepared; the listener then starts the
        // progress updates.
        mDataBinding.videoView.setOnPreparedListener(new VideoSpeedPreparedListener(this));
        mDataBinding.videoView.start();
    }

    // Accessors used by the helper listener and runnable classes.
    public static Handler getHandler(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoSpeedActivity activity) {
        return activity.videoLength;
    }

    public static float getSpeed(VideoSpeedActivity activity) {
        return activity.speed;
    }

    public static void startProgressUpdate(VideoSpeedActivity activity) {
        activity.startTime();
    }

    public static void stopTimeOf(VideoSpeedActivity activity) {
        activity.stopTime();
    }

    private void startTime() {
        // Removing first keeps a single pending ticker even if play is pressed twice.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // mHandler is null until setPlayer first runs.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null handler means no video path was given, so nothing was set up to pause.
        if (mHandler != null) {
            mDataBinding.ivPlay.setImageResource(R.drawable.play);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }
}
