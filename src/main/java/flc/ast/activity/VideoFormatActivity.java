/*
 * Screen that plays the video at the static videoPath and converts it to one of five container
 * formats through EditorManager. The chosen format and its suffix live in fields, and MP4 is the
 * default; each format button first resets all five through clearView. Playback is paired with a
 * Handler-driven ProgressTicker that is posted on start and removed on pause and in onStop. Static
 * accessors expose the handler, suffix and length to helper classes. When videoPath is empty,
 * nothing is set up and clicks are ignored.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import editor.EditorManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoFormatBinding;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 视频转换格式
 */
public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Set by the caller before this screen starts; an empty value means there is no video to work
     * on.
     */
    public static String videoPath = "";
    private long videoLength;
    private VideoFormat format;
    private String suffix;
    private Handler mHandler;
    /**
     * One shared instance, so startTime and stopTime post and remove the same Runnable.
     */
    private final Runnable mTaskUpdateTime = new ProgressTicker(this, 16);

    {
        // The instance initializer gives format and suffix a value, so saving without tapping a
        // format still converts to MP4.
        format = VideoFormat.MP4;
        suffix = format.getSuffix();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 23));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvMp4.setOnClickListener(this);
        mDataBinding.tvMov.setOnClickListener(this);
        mDataBinding.tvAvi.setOnClickListener(this);
        mDataBinding.tvMkv.setOnClickListener(this);
        mDataBinding.tv3gp.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // On an empty path setPlayer never runs and mHandler stays null; onStop's null check
        // relies on this.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        // Returning here also keeps startTime and stopTime from touching a null mHandler when
        // there is no video.
        if (TextUtils.isEmpty(videoPath)) return;
        switch (view.getId()) {
            case R.id.tvMp4:
                // clearView resets all five buttons first, so only the tapped one looks selected
                // afterwards.
                clearView();
                mDataBinding.tvMp4.setBackgroundResource(R.drawable.shape_video_selected);
                mDataBinding.tvMp4.setTextColor(Color.parseColor("#FFFFFF"));
                format = VideoFormat.MP4;
                suffix = format.getSuffix();
                break;
            case R.id.tvMov:
                clearView();
                mDataBinding.tvMov.setBackgroundResource(R.drawable.shape_video_selected);
                mDataBinding.tvMov.setTextColor(Color.parseColor("#FFFFFF"));
                format = VideoFormat.MOV;
                suffix = format.getSuffix();
                break;
            case R.id.tvAvi:
                clearView();
                mDataBinding.tvAvi.setBackgroundResource(R.drawable.shape_video_selected);
                mDataBinding.tvAvi.setTextColor(Color.parseColor("#FFFFFF"));
                format = VideoFormat.AVI;
                suffix = format.getSuffix();
                break;
            case R.id.tvMkv:
                clearView();
                mDataBinding.tvMkv.setBackgroundResource(R.drawable.shape_video_selected);
                mDataBinding.tvMkv.setTextColor(Color.parseColor("#FFFFFF"));
                format = VideoFormat.MKV;
                suffix = format.getSuffix();
                break;
            case R.id.tv3gp:
                clearView();
                mDataBinding.tv3gp.setBackgroundResource(R.drawable.shape_video_selected);
                mDataBinding.tv3gp.setTextColor(Color.parseColor("#FFFFFF"));
                format = VideoFormat.THREE_GP;
                suffix = format.getSuffix();
                break;
            case R.id.ivCutPlay:
                // The icon follows the state: zt while playing, play while paused. The ticker is
                // started and stopped together with playback.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivFormatSave:
                saveFormat();
                break;
        }
    }

    private void setPlayer() {
        // Handler() binds to the calling thread's Looper, so the ticker runs on the thread that
        // called setPlayer.
        mHandler = new Handler();
        // The duration is in milliseconds; for example, 95000 gives a seek bar maximum of 95.
        videoLength = MediaUtil.getDuration(videoPath);
        // The label starts at "00:00/" followed by the total length in mm:ss.
        mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        // The seek bar counts whole seconds.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        mDataBinding.ivPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Puts every format button back to the unselected background and text colour.
     */
    private void clearView() {
        mDataBinding.tvMp4.setBackgroundResource(R.drawable.shape_video_not_selected);
        mDataBinding.tvMov.setBackgroundResource(R.drawable.shape_video_not_selected);
        mDataBinding.tvAvi.setBackgroundResource(R.drawable.shape_video_not_selected);
        mDataBinding.tvMkv.setBackgroundResource(R.drawable.shape_video_not_selected);
        mDataBinding.tv3gp.setBackgroundResource(R.drawable.shape_video_not_selected);
        mDataBinding.tvMp4.setTextColor(Color.parseColor("#4E6DF2"));
        mDataBinding.tvMov.setTextColor(Color.parseColor("#4E6DF2"));
        mDataBinding.tvAvi.setTextColor(Color.parseColor("#4E6DF2"));
        mDataBinding.tvMkv.setTextColor(Color.parseColor("#4E6DF2"));
        mDataBinding.tv3gp.setTextColor(Color.parseColor("#4E6DF2"));
    }

    /**
     * These static accessors let ProgressTicker and the listeners in this package read and drive
     * this activity's private state.
     */
    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    public static String getSuffix(VideoFormatActivity activity) {
        return activity.suffix;
    }

    public static long getVideoLength(VideoFormatActivity activity) {
        return activity.videoLength;
    }

    public static void callStopTime(VideoFormatActivity activity) {
        activity.stopTime();
    }

    /**
     * Posts without removing a pending run first, so call it only while the ticker is stopped.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null handler means setPlayer never ran, so there is no player or ticker to stop.
        if (mHandler != null) {
            mDataBinding.ivPlay.setImageResource(R.drawable.play);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }

    private void saveFormat() {
        // Converts using whichever format was selected last; progress and the result go to
        // VideoFormatProgressListener.
        EditorManager.editor.convertFormat(videoPath, format, new VideoFormatProgressListener(this));
    }
}
