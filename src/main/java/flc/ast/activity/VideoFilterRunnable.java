/*
 * Finishes a video filter job: index 0 closes the dialog, stores the result path in the static
 * VideoFilterActivity.videoPath and reloads the player; any other index closes the dialog and
 * shows the filter failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import flc.ast.R;

public final class VideoFilterRunnable implements Runnable {
    public final int index;
    /**
     * Its activity and path fields are read through casts, so they must hold a VideoFilterActivity
     * and, for success, a String.
     */
    public final VideoFilterCallback.VideoResultHolder state;

    public VideoFilterRunnable(VideoFilterCallback.VideoResultHolder videoResultHolder, int i) {
        this.index = i;
        this.state = videoResultHolder;
    }

    @Override
    public final void run() {
        VideoFilterCallback.VideoResultHolder videoResultHolder;
        switch (this.index) {
            case 0:
                videoResultHolder = this.state;
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) videoResultHolder.activity;
                videoFilterActivity.dismissDialog();
                VideoFilterActivity.videoPath = (String) videoResultHolder.path;
                VideoFilterActivity.setPlayerOf(videoFilterActivity);
                return;
            default:
                videoResultHolder = this.state;
                ((VideoFilterActivity) videoResultHolder.activity).dismissDialog();
                ToastUtils.showShort(R.string.filter_fail);
                return;
        }
    }
}
