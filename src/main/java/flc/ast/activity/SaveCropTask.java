/*
 * Runnable that, when run, starts the RxUtil job saving the cropped video of its
 * VideoCropActivity.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class SaveCropTask implements Runnable {
    public final VideoCropActivity activity;

    public SaveCropTask(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SaveCroppedVideoCallback(this));
    }
}
