/*
 * Plays the video at the static videoPath and lets the user crop or rotate it, with a seek bar
 * kept in step while it plays. Each edit runs through EpEditor, writes to a new file path from
 * WorkPathUtil and hands the result to a VideoCropCallback. oldPath holds the last accepted path:
 * ivCutBack reloads it, and ivCutFinish either crops or makes the current path the new oldPath.
 * mHandler repeatedly posts the ProgressTicker while playing, started and cancelled by startTime
 * and stopTime. The public static accessors give helper classes reach to private state, and
 * onPrepared records the frame size the crop math needs.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCropBean;
import flc.ast.databinding.ActivityVideoCropBinding;
import flc.ast.utils.MyCutView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoCropActivity extends BaseAc<ActivityVideoCropBinding> implements MediaPlayer.OnPreparedListener {

    /**
     * Set by the caller before launch; while it is empty, initData returns early and every click
     * is ignored.
     */
    public static String videoPath = "";
    private CropAdapter cropAdapter;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new ProgressTicker(this, 14);
    /**
     * Path that ivCutBack returns to.
     */
    private String oldPath = "";
    /**
     * True while the crop tab is active; decides what ivCutFinish does.
     */
    private boolean isCrop = false;
    private long videoLength;
    /**
     * -1 until onPrepared stores the real frame size.
     */
    protected int mVideoOriWidth = -1;
    protected int mVideoOriHeight = -1;
    /**
     * Index of the highlighted ratio preset; 0 matches the free preset, the only one created
     * selected.
     */
    private int oldPosition = 0;

    /**
     * Returns both tabs to the unselected look and hides every tool panel, so a tab handler can
     * then highlight only its own.
     */
    private void clearView() {
        mDataBinding.tvRotate.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvCrop.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvRotate.setTextSize(15.0f);
        mDataBinding.tvCrop.setTextSize(15.0f);
        mDataBinding.rotateIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.cropIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.llRotate.setVisibility(View.GONE);
        mDataBinding.cutView.setVisibility(View.GONE);
        mDataBinding.rvCrop.setVisibility(View.GONE);
    }

    private void cropVideo() {
        Rect rect = getCropValueInfo();
        videoedit.VideoEditor photoCutAdd = editor.EditorManager.editor;
        String videoPaths = videoPath;
        float mRight = (float) rect.right;
        float mBottom = (float) rect.bottom;
        float mMX = (float) rect.left;
        float mMY = (float) rect.top;
        VideoCropCallback videoCropCallback = new VideoCropCallback(this, 0);
        EpVideo epVideo = new EpVideo(videoPaths);
        // Width and height go first, then the x and y offset, as read from the Rect.
        epVideo.crop(mRight, mBottom, mMX, mMY);
        String generateVideoFilePath = WorkPathUtil.generateVideoFilePath(videoPaths);
        // The output path is generated from the input path and is also handed to the listener
        // along with the callback.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(generateVideoFilePath), new listener.EditorListener(4, photoCutAdd, videoCropCallback, generateVideoFilePath));
    }

    public static Handler getHandler(VideoCropActivity videoCropActivity) {
        return videoCropActivity.mHandler;
    }

    // The returned Rect carries the crop width and height in right and bottom, not edge coordinates
    private Rect getCropValueInfo() {
        MyCutView cutView = mDataBinding.cutView;
        float[] cutArr = cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];
        int cutWidth = cutView.getRectWidth();
        int cutHeight = cutView.getRectHeight();
        // Edges become fractions of the cut view, then are scaled to the video. E.g. a 1000x500
        // view with edges 100, 50, 600, 300 gives 0.1, 0.1, 0.6, 0.6; for a 1920x1080 video that
        // is x 192, y 108, width 960, height 540.
        float mLeft = left / cutWidth;
        float mTop = top / cutHeight;
        float mRight = right / cutWidth;
        float mBottom = bottom / cutHeight;
        return new Rect((int) (mLeft * mVideoOriWidth), (int) (mTop * mVideoOriHeight), (int) ((mRight - mLeft) * mVideoOriWidth), (int) ((mBottom - mTop) * mVideoOriHeight));
    }

    public static long getVideoLength(VideoCropActivity videoCropActivity) {
        return videoCropActivity.videoLength;
    }

    public static void setOldPath(VideoCropActivity videoCropActivity, String videoPaths) {
        videoCropActivity.oldPath = videoPaths;
    }

    public static void setPlayerOf(VideoCropActivity videoCropActivity) {
        videoCropActivity.setPlayer();
    }

    public static void startTimeOf(VideoCropActivity videoCropActivity) {
        videoCropActivity.startTime();
    }

    public static void stopTimeOf(VideoCropActivity videoCropActivity) {
        videoCropActivity.stopTime();
    }

    private void saveVideo() {
        showDialog(getString(R.string.saving));
        // The save task runs one second later, after the saving dialog has been shown.
        new Handler().postDelayed(new SaveCropTask(this), 1000L);
    }

    /**
     * The Handler is made on the first call and kept, so stopTime reaches every tick posted.
     */
    private void setPlayer() {
        if (mHandler == null) mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvTotalTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        // The seek bar counts whole units of videoLength / 1000, so 65400 gives a max of 65.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 displays an early frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        // The button shows zt while playing and play while paused, matching the ivCutPlay toggle.
        mDataBinding.ivCutPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Each rotate button passes its own angle and flag: tv0 180 and true, tv1 0 and true, tv2 270
     * and false, tv3 90 and false.
     */
    private void startRotate(int direction, boolean isVertical) {
        showDialog(getString(R.string.rotate_progress) + "0%");
        videoedit.VideoEditor photoCutAdd = editor.EditorManager.editor;
        String videoPaths = videoPath;
        VideoCropCallback videoCropCallback = new VideoCropCallback(this, 1);
        EpVideo epVideo = new EpVideo(videoPaths);
        epVideo.rotation(direction, isVertical);
        String generateVideoFilePath = WorkPathUtil.generateVideoFilePath(videoPaths);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(generateVideoFilePath), new listener.EditorListener(4, photoCutAdd, videoCropCallback, generateVideoFilePath));
    }

    private void startTime() {
        // Removing first keeps a single ticker chain, so repeated calls do not double the updates.
        // mHandler must already exist, which setPlayer ensures.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        // With no path there is no player, no presets and no layout listener.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        oldPath = videoPath;
        setPlayer();
        mDataBinding.videoView.addOnLayoutChangeListener(new CropLayoutListener(this));
        List<MyCropBean> cropBeanList = new ArrayList<>();
        // Six presets; the list position is what setBili later receives.
        cropBeanList.add(new MyCropBean(getString(R.string.crop_free), R.drawable.ic_crop_free, true));
        cropBeanList.add(new MyCropBean("1:1", R.drawable.ic_crop_1_1, false));
        cropBeanList.add(new MyCropBean("1:2", R.drawable.ic_crop_1_2, false));
        cropBeanList.add(new MyCropBean("1:3", R.drawable.ic_crop_1_3, false));
        cropBeanList.add(new MyCropBean("2:3", R.drawable.ic_crop_2_3, false));
        cropBeanList.add(new MyCropBean("3:4", R.drawable.ic_crop_3_4, false));
        cropAdapter.setList(cropBeanList);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 21));
        mDataBinding.ivCutSave.setOnClickListener(this);
        mDataBinding.ivCutPlay.setOnClickListener(this);
        mDataBinding.ivCutBack.setOnClickListener(this);
        mDataBinding.ivCutFinish.setOnClickListener(this);
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvCrop.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv0.setOnClickListener(this);
        mDataBinding.rvCrop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CropAdapter cutAdapter = new CropAdapter();
        this.cropAdapter = cutAdapter;
        mDataBinding.rvCrop.setAdapter(cutAdapter);
        this.cropAdapter.setOnItemClickListener(this);
        // This listener has to be in place before a video is prepared, or the frame size stays -1.
        mDataBinding.videoView.setOnPreparedListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(VideoCropActivity.videoPath)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivCutBack:
                // Reloads the last accepted path in place of the current one.
                VideoCropActivity.videoPath = this.oldPath;
                this.setPlayer();
                return;
            case R.id.ivCutFinish:
                // In crop mode this starts the crop; otherwise the current path becomes the one
                // ivCutBack returns to.
                if (this.isCrop) {
                    this.cropVideo();
                    return;
                }
                this.oldPath = VideoCropActivity.videoPath;
                this.setPlayer();
                return;
            case R.id.ivCutPlay:
                // Icon, playback and ticker change together, so the seek bar stops while paused.
                if (this.mDataBinding.videoView.isPlaying()) {
                    this.mDataBinding.ivCutPlay.setImageResource(R.drawable.play);
                    this.mDataBinding.videoView.pause();
                    this.stopTime();
                    return;
                }
                this.mDataBinding.ivCutPlay.setImageResource(R.drawable.zt);
                this.mDataBinding.videoView.start();
                this.startTime();
                return;
            case R.id.ivCutSave:
                this.saveVideo();
                return;
            case R.id.tvCrop:
                this.clearView();
                this.isCrop = true;
                this.mDataBinding.tvCrop.setTextColor(Color.parseColor("#4E6DF2"));
                this.mDataBinding.tvCrop.setTextSize(18.0f);
                this.mDataBinding.cropIndicator.setVisibility(View.VISIBLE);
                this.mDataBinding.cutView.setVisibility(View.VISIBLE);
                this.mDataBinding.rvCrop.setVisibility(View.VISIBLE);
                return;
            case R.id.tvRotate:
                this.clearView();
                this.isCrop = false;
                this.mDataBinding.tvRotate.setTextColor(Color.parseColor("#4E6DF2"));
                this.mDataBinding.tvRotate.setTextSize(18.0f);
                this.mDataBinding.rotateIndicator.setVisibility(View.VISIBLE);
                this.mDataBinding.llRotate.setVisibility(View.VISIBLE);
                return;
            case R.id.tv0:
                this.startRotate(180, true);
                return;
            case R.id.tv1:
                this.startRotate(0, true);
                return;
            case R.id.tv2:
                this.startRotate(270, false);
                return;
            case R.id.tv3:
                this.startRotate(90, false);
                return;
            default:
                return;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_crop;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ((MyCropBean) this.cropAdapter.getItem(this.oldPosition)).selected = false;
        this.cropAdapter.notifyItemChanged(this.oldPosition);
        this.oldPosition = position;
        ((MyCropBean) this.cropAdapter.getItem(position)).selected = true;
        this.cropAdapter.notifyItemChanged(this.oldPosition);
        this.mDataBinding.cutView.setBili(position);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs for each prepared file, so the stored size follows every reloaded path.
        this.mVideoOriWidth = mp.getVideoWidth();
        this.mVideoOriHeight = mp.getVideoHeight();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null handler means setPlayer never ran, so there is no playback to pause.
        if (this.mHandler != null) {
            this.mDataBinding.ivCutPlay.setImageResource(R.drawable.play);
            this.mDataBinding.videoView.pause();
            this.stopTime();
        }
    }
}
