package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.k_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes an album in the background and then refreshes AlbumDetailsActivity.
 */
public final class AlbumSaveCallback implements RxUtil.Callback {
    public final AlbumDetailsActivity activity;
    public final boolean clearFirst;
    public final String path;

    public AlbumSaveCallback(AlbumDetailsActivity albumDetailsActivity, String str, boolean z) {
        this.activity = albumDetailsActivity;
        this.clearFirst = z;
        this.path = str;
    }

    @Override
    public final void accept(Object obj) {
        // The refresh is posted 1000 ms later on a Handler for the calling thread's Looper, so
        // accept must run on a thread that has a Looper.
        new Handler().postDelayed(new ProgressTicker(this, 0), 1000);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // When clearFirst is true, the path is first passed through k_2.k and the result goes to
        // k_2.h; otherwise the path goes to k_2.g directly.
        if (this.clearFirst) {
            k_2.h(k_2.k(this.path));
        } else {
            k_2.g(this.path);
        }
        // Emits an empty string only to trigger accept; the value is not used.
        observableEmitter.onNext("");
    }
}
