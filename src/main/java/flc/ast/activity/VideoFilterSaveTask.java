package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Runnable that, when run, starts the filter save job through RxUtil, handing itself over so the
 * job reaches the activity.
 */
public final class VideoFilterSaveTask implements Runnable {
    public final VideoFilterActivity activity;

    public VideoFilterSaveTask(VideoFilterActivity videoFilterActivity) {
        this.activity = videoFilterActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoFilterSaveCallback(this));
    }
}
