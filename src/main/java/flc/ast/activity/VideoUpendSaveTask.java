package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Runnable that starts the upend save job through RxUtil, passing itself so the job can reach the
 * activity.
 */
public final class VideoUpendSaveTask implements Runnable {
    public final VideoUpendActivity activity;

    public VideoUpendSaveTask(VideoUpendActivity videoUpendActivity) {
        this.activity = videoUpendActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoUpendSaveCallback(this));
    }
}
