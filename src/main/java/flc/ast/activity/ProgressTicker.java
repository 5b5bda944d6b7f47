/*
 * Runs one of 20 posted actions, chosen by the construction index, against a stored target that is
 * cast back to the class that index expects. Indexes 0 to 11 finish background file work: each
 * reaches an activity through a callback or task, dismisses its progress dialog and reloads that
 * screen's list. Index 12 fits the photo crop rectangle, 13 saves the dressed photo and 17 reports
 * a format failure. Indexes 14, 15, 16, 18 and the default drive playback progress for the crop,
 * filter, format, speed and split screens, re-posting themselves every 500 ms.
 */
package flc.ast.activity;

import android.graphics.RectF;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

// Shared runnable: refreshes lists after background work or updates playback progress every 500 ms.
public final class ProgressTicker implements Runnable {
    /**
     * Index and target class must agree; for example, index 3 with an AlbumCopyCallback target
     * throws ClassCastException when the runnable runs, not when it is built.
     */
    public final int index;
    /**
     * Typed as Object because, depending on index, it is an activity, a background callback or a
     * task wrapper.
     */
    public final Object target;

    public ProgressTicker(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        AlbumDetailsActivity albumDetailsActivity;
        RectF rectF;
        switch (this.index) {
            case 0:
                albumDetailsActivity = ((AlbumSaveCallback) this.target).activity;
                albumDetailsActivity.dismissDialog();
                // Both album cases do identical work and differ only in which callback class holds
                // the activity.
                AlbumDetailsActivity.callGetData(albumDetailsActivity);
                return;
            case 1:
                albumDetailsActivity = ((AlbumCopyCallback) this.target).activity;
                albumDetailsActivity.dismissDialog();
                AlbumDetailsActivity.callGetData(albumDetailsActivity);
                return;
            case 2:
                EditRecordActivity editRecordActivity = ((EditRecordRenameCallback) this.target).activity;
                editRecordActivity.dismissDialog();
                EditRecordActivity.callGetRecord(editRecordActivity);
                return;
            case 3:
                EditRecordActivity editRecordActivity2 = ((EditRecordDeleteCallback) this.target).activity;
                editRecordActivity2.dismissDialog();
                EditRecordActivity.callGetRecord(editRecordActivity2);
                return;
            case 4:
                HomeAlbumActivity homeAlbumActivity = ((HomeAlbumDeleteCallback) this.target).activity;
                homeAlbumActivity.dismissDialog();
                HomeAlbumActivity.refreshData(homeAlbumActivity);
                return;
            case 5:
                HomeAlbumActivity homeAlbumActivity2 = ((HomeAlbumFileCallback) this.target).activity;
                homeAlbumActivity2.dismissDialog();
                HomeAlbumActivity.refreshData(homeAlbumActivity2);
                return;
            case 6:
                HomeDocActivity homeDocActivity = ((HomeDocRenameCallback) this.target).activity;
                homeDocActivity.dismissDialog();
                HomeDocActivity.callGetData(homeDocActivity);
                return;
            case 7:
                HomeDocActivity homeDocActivity2 = ((DeleteFileTask) this.target).activity;
                homeDocActivity2.dismissDialog();
                HomeDocActivity.callGetData(homeDocActivity2);
                return;
            case 8:
                HomeDocActivity homeDocActivity3 = ((RenameFileTask) this.target).activity;
                homeDocActivity3.dismissDialog();
                HomeDocActivity.callGetData(homeDocActivity3);
                return;
            case 9:
                HomeVideoActivity homeVideoActivity = ((ExportVideoTask) this.target).activity;
                homeVideoActivity.dismissDialog();
                HomeVideoActivity.callGetData(homeVideoActivity);
                return;
            case 10:
                // Here the activity sits one level deeper: the task holds a permission callback,
                // and that callback holds the HomeVideoActivity; case 11 follows the same chain.
                VideoPermissionCallback videoPermissionCallback = ((RenameVideoTask) this.target).task;
                videoPermissionCallback.activity.dismissDialog();
                HomeVideoActivity.callGetData(videoPermissionCallback.activity);
                return;
            case 11:
                HomeVideoPermissionCallback homeVideoPermissionCallback = ((DeleteMediaTask) this.target).task;
                homeVideoPermissionCallback.activity.dismissDialog();
                HomeVideoActivity.callGetData(homeVideoPermissionCallback.activity);
                return;
            case 12:
                PhotoCutActivity photoCutActivity = (PhotoCutActivity) this.target;
                // The crop starts as the whole displayed bitmap rectangle, then setRatioCropRect
                // refits it inside that same rectangle at the fixed ratio 0.5625.
                rectF = photoCutActivity.mDataBinding.imageViewTouch.getBitmapRect();
                photoCutActivity.mDataBinding.cropView.setCropRect(rectF);
                photoCutActivity.mDataBinding.cropView.setRatioCropRect(photoCutActivity.mDataBinding.imageViewTouch.getBitmapRect(), 0.5625f);
                return;
            case 13:
                // The save itself is done by the activity's static helper; this runnable only
                // supplies when it happens.
                PhotoDressActivity.saveImgFrom((PhotoDressActivity) this.target);
                return;
            case 14:
                VideoCropActivity videoCropActivity = (VideoCropActivity) this.target;
                // The label shows elapsed over total time, both formatted by getMmss.
                videoCropActivity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoCropActivity.mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(VideoCropActivity.getVideoLength(videoCropActivity)));
                // getCurrentPosition is in milliseconds and the division truncates to whole
                // seconds, so 12,345 ms puts the bar at 12.
                videoCropActivity.mDataBinding.sbProgress.setProgress((int) (videoCropActivity.mDataBinding.videoView.getCurrentPosition() / 1000));
                // Re-posting this same instance repeats the update every 500 ms for as long as it
                // stays queued on that handler; removing it from the handler ends the loop.
                VideoCropActivity.getHandler(videoCropActivity).postDelayed(this, 500);
                return;
            case 15:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.target;
                videoFilterActivity.mDataBinding.tvTime.setText(TimeUtil.getMmss(videoFilterActivity.mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(VideoFilterActivity.getVideoLength(videoFilterActivity)));
                videoFilterActivity.mDataBinding.sbProgress.setProgress((int) (videoFilterActivity.mDataBinding.videoView.getCurrentPosition() / 1000));
                // Same 500 ms loop as the crop screen, driven by the filter screen's own handler.
                VideoFilterActivity.getHandler(videoFilterActivity).postDelayed(this, 500);
                return;
            case 16:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.target;
                videoFormatActivity.mDataBinding.tvTime.setText(TimeUtil.getMmss(videoFormatActivity.mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(VideoFormatActivity.getVideoLength(videoFormatActivity)));
                videoFormatActivity.mDataBinding.sbProgress.setProgress((int) (videoFormatActivity.mDataBinding.videoView.getCurrentPosition() / 1000));
                VideoFormatActivity.getHandler(videoFormatActivity).postDelayed(this, 500);
                return;
            // Closes the progress dialog and shows the format failure message; unlike the other
            // callback cases nothing is reloaded.
            case 17:
                ((VideoFormatProgressListener) this.target).activity.dismissDialog();
                ToastUtils.showShort(R.string.format_fail);
                return;
            case 18:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                videoSpeedActivity.mDataBinding.tvTime.setText(TimeUtil.getMmss(videoSpeedActivity.mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(VideoSpeedActivity.getVideoLength(videoSpeedActivity)));
                videoSpeedActivity.mDataBinding.sbProgress.setProgress((int) (videoSpeedActivity.mDataBinding.videoView.getCurrentPosition() / 1000));
                VideoSpeedActivity.getHandler(videoSpeedActivity).postDelayed(this, 500);
                return;
            // Any index outside 0–18 treats target as a VideoSplitActivity and updates its label
            // and seek bar the same way as the other screens.
            default:
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) this.target;
                videoSplitActivity.mDataBinding.tvTime.setText(TimeUtil.getMmss(videoSplitActivity.mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(VideoSplitActivity.getVideoLength(videoSplitActivity)));
                videoSplitActivity.mDataBinding.sbProgress.setProgress((int) (videoSplitActivity.mDataBinding.videoView.getCurrentPosition() / 1000));
                VideoSplitActivity.getHandler(videoSplitActivity).postDelayed(this, 500);
                return;
        }
    }
}
