package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.r_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Copies a document into myDocument under a new name: base name, a suffix string, then the old
 * extension.
 */
public final class HomeDocRenameCallback implements RxUtil.Callback {
    public final HomeDocActivity activity;
    public final String path;

    public HomeDocRenameCallback(HomeDocActivity homeDocActivity, String str) {
        this.activity = homeDocActivity;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String str = this.path;
        String extension = k_2.l(str);
        // The source file stays in place; only a renamed copy is written.
        k_2.a(str, r_2.b() + "/myDocument/" + k_2.o(str) + this.activity.getString(2131886278) + extension);
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        // The follow-up runs one second after the copy.
        new Handler().postDelayed(new ProgressTicker(this, 6), 1000L);
    }
}
