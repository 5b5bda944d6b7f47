/*
 * Plays a video and lets the user pick a filter from a horizontal list. Each pick other than the
 * first runs the editor on oldPath, the video first opened, with that row's filter string, writing
 * to a path made by WorkPathUtil. VideoFilterCallback reports progress to the dialog and passes
 * the end back with that output path. Playback and the progress ticker share mHandler. setPlayer
 * makes a new handler each time, and startTime and stopTime add and remove mTaskUpdateTime on it.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 视频滤镜: each filter is applied to the original video (they do not stack; the first row is the
 * original) and the result is previewed; save keeps the one shown.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Set by the caller before this screen opens; replaced by the filtered file that is shown.
     */
    public static String videoPath = "";
    /**
     * Kept apart from videoPath so that every filter starts from the first video and row 0 can
     * return to it.
     */
    private String oldPath = "";
    /**
     * Duration in milliseconds from MediaUtil. setPlayer shows it in seconds on the seek bar; for
     * example, 65000 gives a maximum of 65.
     */
    private long videoLength;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new ProgressTicker(this, 15);
    private FilterAdapter filterAdapter;
    /**
     * Index of the row marked selected. It starts at 0 to match the one row built with selected
     * set to true.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 22));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        oldPath = videoPath;
        setPlayer();
        // ffmpeg video filters; the colour tints the row's sample picture.
        List<MyFilterBean> list = new ArrayList<>();
        // Row 0 has an empty filter and is never sent to the editor. Its colour is fully
        // transparent, so the sample picture is left untinted, while the other colours carry an
        // alpha of 0x80, about half opaque.
        list.add(new MyFilterBean("", getString(R.string.filter_none), "#00000000", true));
        list.add(new MyFilterBean("hue=s=0", getString(R.string.filter_gray), "#80808080", false));
        list.add(new MyFilterBean("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", getString(R.string.filter_old), "#80704214", false));
        list.add(new MyFilterBean("colorbalance=rs=-0.3:bs=0.3", getString(R.string.filter_cool), "#804A90E2", false));
        list.add(new MyFilterBean("colorbalance=rs=0.3:bs=-0.3", getString(R.string.filter_warm), "#80F5A623", false));
        list.add(new MyFilterBean("eq=saturation=1.8", getString(R.string.filter_vivid), "#80E91E63", false));
        list.add(new MyFilterBean("negate", getString(R.string.filter_negate), "#8000FFFF", false));
        filterAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(videoPath)) return;
        if (view == mDataBinding.ivPlay) {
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
            showDialog(getString(R.string.saving));
            // The save task runs one second after the dialog appears, posted to a Handler on the
            // thread handling the click.
            new Handler().postDelayed(new VideoFilterSaveTask(this), 1000);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (TextUtils.isEmpty(videoPath)) return;
        // The previous row is cleared before the new one is marked, so only one row is selected.
        // Tapping the selected row again runs its filter again.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(position);
        stopTime();
        if (position == 0) {
            // The original needs no editing, so it is replayed at once.
            videoPath = oldPath;
            setPlayer();
            return;
        }
        showDialog(getString(R.string.filter_progress) + "0%");
        // The output path is derived from oldPath, and the filter string is read from the tapped
        // row.
        String outPath = WorkPathUtil.generateVideoFilePath(oldPath);
        EpEditor.exec(new EpVideo(oldPath).addFilter(filterAdapter.getItem(position).getFilter()),
                new EpEditor.OutputOption(outPath), new VideoFilterCallback(this, outPath));
    }

    private void setPlayer() {
        // Removes the ticker from the current handler before it is replaced. After the swap it
        // could no longer be removed, since stopTime only reaches mHandler.
        stopTime();
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        mDataBinding.ivPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    // Accessors used by the helper listener and runnable classes.
    public static Handler getHandler(VideoFilterActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoFilterActivity activity) {
        return activity.videoLength;
    }

    public static void stopTimeOf(VideoFilterActivity activity) {
        activity.stopTime();
    }

    public static void setPlayerOf(VideoFilterActivity activity) {
        activity.setPlayer();
    }

    private void startTime() {
        // Removing first keeps a single pending ticker even when play is pressed twice.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // mHandler is null until the first setPlayer, and setPlayer itself calls stopTime before
        // making one.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null handler means no video was loaded, so there is nothing to pause.
        if (mHandler != null) {
            mDataBinding.ivPlay.setImageResource(R.drawable.play);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }
}
