package tasks;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import app.dispatch.DispatchRunnable;
import edit.EditFinishListener;
import flc.ast.fragment.EditFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Deletes the edit record selected on the edit tab; 500 ms after it ends the fragment closes its
 * dialog and reloads the records.
 */
public final class DeleteRecordTask implements RxUtil.Callback {
    public final EditFragment fragment;

    public DeleteRecordTask(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Runs off the main thread; the emitted value only serves to reach accept.
        FileUtils.delete(EditFragment.getSelPath(fragment));
        emitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        // A bare Handler binds to the current thread's looper, so accept must run on a thread that
        // has one.
        new Handler().postDelayed(new DispatchRunnable(new EditFinishListener(fragment), 14), 500L);
    }
}
