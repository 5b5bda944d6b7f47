// Stands in for ExoPlayer's audio renderer event dispatcher: the handler events are posted to.
package audio;

import android.os.Handler;

public class AudioSink {
    public Handler handler;
}
