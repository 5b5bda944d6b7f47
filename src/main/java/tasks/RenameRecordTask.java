package tasks;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import app.dispatch.DispatchRunnable;
import edit.EditDoneListener;
import flc.ast.fragment.EditFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Renames the edit record selected on the edit tab to the new name, keeping its extension; 500 ms
 * after it ends the fragment closes its dialog and reloads the records.
 */
public final class RenameRecordTask implements RxUtil.Callback {
    public final EditFragment fragment;
    public final String name;

    public RenameRecordTask(EditFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String path = EditFragment.getSelPath(fragment);
        // Only the base name changes: "/r/1700000000000.mp4" renamed to "trip" becomes
        // "/r/trip.mp4".
        FileUtils.rename(path, name + "." + FileUtils.getFileExtension(path));
        emitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        // The 500 ms wait comes before the fragment closes its dialog and reloads the records.
        new Handler().postDelayed(new DispatchRunnable(new EditDoneListener(fragment), 13), 500L);
    }
}
