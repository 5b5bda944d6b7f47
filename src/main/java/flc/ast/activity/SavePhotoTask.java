/*
 * Runnable that starts the background photo save for a PhotoSaveActivity by handing a
 * SavePhotoCallback to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class SavePhotoTask implements Runnable {
    public final PhotoSaveActivity activity;

    public SavePhotoTask(PhotoSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SavePhotoCallback(this));
    }
}
