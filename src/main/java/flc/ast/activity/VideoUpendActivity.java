/*
 * Screen that plays the static videoPath and switches between normal and reversed versions of it.
 * Choosing reversed runs EpEditor.reverse into a new work-path file, and VideoUpendCallback
 * handles the result. Choosing normal shows a dialog and runs VideoUpendProgressRunnable after 500
 * ms. isUpend records which tab is active; it is changed only through setUpend, and tab taps
 * return early when the tab already matches. Saving shows a dialog and runs VideoUpendSaveTask
 * after one second.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import editor.EditorManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoUpendBinding;

import listener.EditorListener;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import videoedit.VideoEditor;

/**
 * 视频倒放
 */
public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    /**
     * Set by the caller before this screen starts; empty means there is no video.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler;
    /**
     * Holds videoPath as it was in initData and is readable through getOldPath.
     */
    private String oldPath = "";
    /**
     * Mode 0 of this Runnable is the playback ticker; cancelUpend posts a separate instance with
     * mode 1.
     */
    private final Runnable mTaskUpdateTime = new VideoUpendProgressRunnable(this, 0);
    /**
     * Starts false; the tab clicks check it but don't change it.
     */
    private boolean isUpend = false;

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 26));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvNormal.setOnClickListener(this);
        mDataBinding.tvUpend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        // Captured before any reversing, so the first path stays available later.
        oldPath = videoPath;
        setPlayer();
    }

    public static Handler getHandler(VideoUpendActivity activity) {
        return activity.mHandler;
    }

    public static String getOldPath(VideoUpendActivity activity) {
        return activity.oldPath;
    }

    public static long getVideoLength(VideoUpendActivity activity) {
        return activity.videoLength;
    }

    public static void setUpend(VideoUpendActivity activity, boolean isUpend) {
        activity.isUpend = isUpend;
    }

    public static void callStartTime(VideoUpendActivity activity) {
        activity.startTime();
    }

    public static void callStopTime(VideoUpendActivity activity) {
        activity.stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(videoPath)) return;
        switch (view.getId()) {
            case R.id.tvNormal:
                // Tapping the tab that is already active does nothing.
                if (!isUpend) return;
                mDataBinding.tvNormal.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvUpend.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvNormal.setBackgroundResource(R.drawable.shape_tab_selected);
                mDataBinding.tvUpend.setBackgroundResource(R.drawable.shape_tab_unselected);
                cancelUpend();
                break;
            case R.id.tvUpend:
                if (isUpend) return;
                mDataBinding.tvNormal.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvUpend.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvNormal.setBackgroundResource(R.drawable.shape_tab_unselected);
                mDataBinding.tvUpend.setBackgroundResource(R.drawable.shape_tab_selected);
                startUpend();
                break;
            case R.id.ivCutPlay:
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
            case R.id.ivUpendSave:
                saveVideo();
                break;
        }
    }

    private void setPlayer() {
        // A new Handler is made on every call and replaces mHandler.
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
        mDataBinding.ivPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Removing before posting keeps a single pending ticker on this handler.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null handler means setPlayer never ran.
        if (mHandler != null) {
            mDataBinding.ivPlay.setImageResource(R.drawable.play);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }

    private void startUpend() {
        VideoEditor editor = EditorManager.editor;
        // This local copy has the same value as the static field.
        String videoPath = VideoUpendActivity.videoPath;
        // The output file path is generated from the input path.
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // EditorListener gets the editor, the VideoUpendCallback built with mode 4 and the output
        // path, so the callback can act on the new file.
        EpEditor.reverse(videoPath, outputPath, true, true, new EditorListener(4, editor, new VideoUpendCallback(this, 4), outputPath));
    }

    private void cancelUpend() {
        // The dialog stays up during the 500 ms delay before the runnable runs.
        showDialog(getString(R.string.upending));
        new Handler().postDelayed(new VideoUpendProgressRunnable(this, 1), 500);
    }

    private void saveVideo() {
        // The dialog stays up during the 1000 ms delay before VideoUpendSaveTask runs.
        showDialog(getString(R.string.dao));
        new Handler().postDelayed(new VideoUpendSaveTask(this), 1000);
    }
}
