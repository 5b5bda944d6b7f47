// Stand-in for the maker's RxUtil (stark.common): runs a job's background part on an RxJava3 io
// worker and hands each value it emits to accept() on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    public static <T> void create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(callback::accept, e -> Log.e("RxUtil", "background job failed", e));
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
