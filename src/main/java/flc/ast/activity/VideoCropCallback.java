/*
 * Reports progress and results of a video operation back to VideoCropActivity; index 0 handles a
 * crop and any other index a rotation, judged by the strings each branch shows. Progress replaces
 * the dialog text with a percentage, failure closes the dialog with a toast, and success stores
 * the new file path in the static VideoCropActivity.videoPath before reloading playback.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import videoedit.VideoProcessCallback;

public final class VideoCropCallback implements VideoProcessCallback {
    public final int index;
    public final VideoCropActivity activity;

    public VideoCropCallback(VideoCropActivity videoCropActivity, int i) {
        this.index = i;
        this.activity = videoCropActivity;
    }

    @Override
    public final void onFailure() {
        switch (this.index) {
            case 0:
                this.activity.dismissDialog();
                ToastUtils.showShort(R.string.crop_fail);
                return;
            default:
                this.activity.dismissDialog();
                ToastUtils.showShort(R.string.rotate_fail);
                return;
        }
    }

    @Override
    public final void onProgress(int i) {
        switch (this.index) {
            case 0:
                VideoCropActivity videoCropActivity = this.activity;
                // With i at 42, the dialog reads the crop progress text followed by 42%.
                videoCropActivity.showDialog(videoCropActivity.getString(R.string.crop_progress) + i + "%");
                return;
            default:
                VideoCropActivity videoCropActivity2 = this.activity;
                videoCropActivity2.showDialog(videoCropActivity2.getString(R.string.rotate_progress) + i + "%");
                return;
        }
    }

    @Override
    public final void onSuccess(String str) {
        VideoCropActivity videoCropActivity;
        switch (this.index) {
            case 0:
                videoCropActivity = this.activity;
                videoCropActivity.dismissDialog();
                // After a crop the result becomes both the old path and the current path, then
                // setPlayerOf reloads the view.
                VideoCropActivity.setOldPath(videoCropActivity, str);
                VideoCropActivity.videoPath = str;
                VideoCropActivity.setPlayerOf(videoCropActivity);
                return;
            default:
                videoCropActivity = this.activity;
                videoCropActivity.dismissDialog();
                VideoCropActivity.videoPath = str;
                // A rotation instead loads the file directly and starts playing at once, switching
                // the button to the zt icon and starting the progress timer.
                videoCropActivity.mDataBinding.videoView.setVideoPath(VideoCropActivity.videoPath);
                videoCropActivity.mDataBinding.videoView.seekTo(1);
                videoCropActivity.mDataBinding.ivCutPlay.setImageResource(R.drawable.zt);
                videoCropActivity.mDataBinding.videoView.start();
                VideoCropActivity.startTimeOf(videoCropActivity);
                return;
        }
    }
}
