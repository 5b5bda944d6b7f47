/*
 * Runnable that, when run, starts an RxUtil task built from a PhotoDressCallback holding this
 * runner and its activity.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class DressSaveRunner implements Runnable {
    public final PhotoDressActivity activity;
    public DressSaveRunner(PhotoDressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PhotoDressCallback(this));
    }
}
