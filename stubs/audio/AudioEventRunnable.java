// Stands in for ExoPlayer's posted audio event: reports an audio sink error to the log.
package audio;

import android.util.Log;

public class AudioEventRunnable implements Runnable {
    public final AudioSink sink;
    public final Exception error;
    public final int kind;

    public AudioEventRunnable(AudioSink sink, Exception error, int kind) {
        this.sink = sink;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // ExoPlayer hands the sink error to the audio listener; this stub only logs it.
        Log.w("AudioRendererEvents", "audio sink error", error);
    }
}
