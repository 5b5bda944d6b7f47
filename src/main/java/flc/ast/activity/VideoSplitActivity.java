/*
 * Screen that keeps an ordered list of videos, starting with the static videoPath, and passes it
 * to EditorManager's mergeVideos. The user can add videos picked in SelVideoActivity, delete them,
 * move them up and preview any entry. playPosition picks which entry the player shows, and every
 * list change resets it to 0 and restarts playback through setPlayer. The Handler is created once
 * in initData, and a ProgressTicker is posted and removed around playback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import editor.EditorManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SplitAdapter;
import flc.ast.databinding.ActivityVideoSplitBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;

/**
 * 视频分割
 */
public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    /**
     * Set by the caller before this screen starts; an empty value leaves the screen inert.
     */
    public static String videoPath = "";
    private SplitAdapter splitAdapter;
    /**
     * The same list object is given to the adapter and to mergeVideos, so its order is the merge
     * order; getListShow exposes it live.
     */
    private List<String> listShow = new ArrayList<>();
    private long videoLength;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new ProgressTicker(this, 19);
    /**
     * Index into listShow of the entry being played; it must stay below listShow.size().
     */
    private int playPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 25));
        mDataBinding.ivSplit.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        // Horizontal strip of entries.
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter = new SplitAdapter();
        mDataBinding.rvVideo.setAdapter(splitAdapter);
        // Only these child views report child clicks: play, delete and move up.
        splitAdapter.addChildClickViewIds(R.id.ivResultPlay, R.id.ivResultDelete, R.id.ivResultUp);
        splitAdapter.setOnItemClickListener(this);
        splitAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        // The list always restarts with the single entry videoPath.
        listShow.clear();
        listShow.add(videoPath);
        splitAdapter.setList(listShow);
        // The handler and completion listener are set once here, so setPlayer can be called again
        // on every list change.
        mHandler = new Handler();
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
        setPlayer();
    }

    public static List getListShow(VideoSplitActivity activity) {
        return activity.listShow;
    }

    public static Handler getHandler(VideoSplitActivity activity) {
        return activity.mHandler;
    }

    public static int getPlayPosition(VideoSplitActivity activity) {
        return activity.playPosition;
    }

    public static long getVideoLength(VideoSplitActivity activity) {
        return activity.videoLength;
    }

    public static void setPlayPosition(VideoSplitActivity activity, int playPosition) {
        activity.playPosition = playPosition;
    }

    public static void callSetPlayer(VideoSplitActivity activity) {
        activity.setPlayer();
    }

    public static void callStopTime(VideoSplitActivity activity) {
        activity.stopTime();
    }

    private void setPlayer() {
        // Length and source both come from the current entry, not from videoPath.
        videoLength = MediaUtil.getDuration(listShow.get(playPosition));
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(listShow.get(playPosition));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Removing before posting keeps a single pending ticker even though setPlayer calls this
        // on every list change.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(videoPath)) return;
        switch (view.getId()) {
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
            case R.id.ivSplit:
                splitVideo();
                break;
            case R.id.ivSplitAdd:
                // kind is a static field on SelVideoActivity, so it is set before that activity
                // starts; the result comes back under request 1002.
                SelVideoActivity.kind = 5;
                startActivityForResult(new Intent(this, SelVideoActivity.class), 1002);
                break;
        }
    }

    private void splitVideo() {
        // Merging needs at least two entries; otherwise only a toast is shown.
        if (listShow.size() < 2) {
            ToastUtils.showShort(R.string.shiping);
            return;
        }
        EditorManager.editor.mergeVideos(listShow, new VideoSplitProgressListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rapid repeat taps are dropped.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivResultDelete:
                // The last entry can't be deleted, so the list never empties and
                // listShow.get(playPosition) stays valid.
                if (listShow.size() == 1) {
                    ToastUtils.showShort(R.string.nodele);
                    return;
                }
                listShow.remove(position);
                splitAdapter.setList(listShow);
                // Reset because the old index may now be past the end: with three entries playing
                // index 2, deleting index 1 leaves size 2.
                playPosition = 0;
                setPlayer();
                break;
            case R.id.ivResultPlay:
                playPosition = position;
                setPlayer();
                break;
            case R.id.ivResultUp:
                // The first entry has no entry above it to swap with.
                if (position == 0) return;
                // Swaps with the previous entry: [A, B, C] at position 2 becomes [A, C, B].
                Collections.swap(listShow, position, position - 1);
                splitAdapter.setList(listShow);
                playPosition = 0;
                setPlayer();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mHandler != null) {
            mDataBinding.ivPlay.setImageResource(R.drawable.play);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1002) {
            // The picked path arrives in the "VIDEO_PATH" extra and is appended at the end of the
            // list.
            String path = data.getStringExtra("VIDEO_PATH");
            listShow.add(path);
            splitAdapter.setList(listShow);
            playPosition = 0;
            setPlayer();
        }
    }
}
