/*
 * Lists the phone's videos in a three-column grid after the media permission request. callGetData
 * starts the list load, and getAdapter exposes the private adapter to helper classes. A tap reads
 * the video's path and acts on the static kind set before this screen opened. It either starts a
 * tool screen, passing the path through that screen's static videoPath, or returns the path as a
 * result. The picker closes after every tap.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks one of the phone's videos for a video tool: kind 0 format, 1 reverse, 2 speed, 3 crop, 4
 * merge, 6 filter open that screen with the video; kind 5 hands the path back as "VIDEO_PATH".
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * Set by the caller before this screen opens.
     */
    public static int kind = 0;
    private SelVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 19));
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.video_get_permission))
                .callback(new SelVideoPermissionCallback(this))
                .request();
    }

    // Accessors used by the helper callback classes.
    public static SelVideoAdapter getAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * Starts the list load through RxUtil with a VideoListCallback bound to this screen.
     */
    public static void callGetData(SelVideoActivity activity) {
        RxUtil.create(new VideoListCallback(activity));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = videoAdapter.getItem(position).getPath();
        // Each tool's videoPath is set before startActivity; kind 4 opens VideoSplitActivity.
        switch (kind) {
            case 0:
                VideoFormatActivity.videoPath = path;
                startActivity(VideoFormatActivity.class);
                break;
            case 1:
                VideoUpendActivity.videoPath = path;
                startActivity(VideoUpendActivity.class);
                break;
            case 2:
                VideoSpeedActivity.videoPath = path;
                startActivity(VideoSpeedActivity.class);
                break;
            case 3:
                VideoCropActivity.videoPath = path;
                startActivity(VideoCropActivity.class);
                break;
            case 4:
                VideoSplitActivity.videoPath = path;
                startActivity(VideoSplitActivity.class);
                break;
            case 5:
                setResult(RESULT_OK, new Intent().putExtra("VIDEO_PATH", path));
                break;
            case 6:
                VideoFilterActivity.videoPath = path;
                startActivity(VideoFilterActivity.class);
                // A kind outside 0 to 6 starts nothing and returns no result; the tap only closes
                // the picker.
                break;
        }
        // Runs for every kind, so the picker does not stay under the tool screen it opened.
        finish();
    }
}
