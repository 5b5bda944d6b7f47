// Stands in for ExoPlayer's loader callback (manifest load).
package loading;

import java.io.IOException;

import retry.RetryAction;

public interface LoaderCallback {
    RetryAction shouldRetry(Loadable loadable, long elapsed, long duration, IOException error, int errorCount);

    void onLoadCompleted(Loadable loadable, long elapsed, long duration);

    void onLoadStarted(Loadable loadable, long elapsed, long duration, boolean done);
}
