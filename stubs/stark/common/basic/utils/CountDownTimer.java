// Stand-in for the maker's CountDownTimer (stark.common): counts whole seconds down on the main
// thread, telling its listener each second and at the end.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int totalSeconds;
    private final IListener listener;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left <= 0) {
                listener.onEnd();
            } else {
                listener.onUpdateTime(left);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTimer(int totalSeconds, IListener listener) {
        this.totalSeconds = totalSeconds;
        this.listener = listener;
    }

    /** Starts over from the full count (stopping a running count first). */
    public void restart() {
        handler.removeCallbacks(tick);
        left = totalSeconds;
        listener.onUpdateTime(left);
        handler.postDelayed(tick, 1000);
    }

    public interface IListener {
        void onEnd();

        void onUpdateTime(int downTime);
    }
}
