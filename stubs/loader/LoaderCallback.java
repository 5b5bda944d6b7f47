// Stands in for ExoPlayer's loader callback (DASH timing load).
package loader;

import java.io.IOException;

import errors.LoadErrorDecision;

public interface LoaderCallback {
    LoadErrorDecision onLoadError(LoadInfo loadable, long elapsedMs, long durationMs, IOException error, int errorCount);

    void onLoadCompleted(LoadInfo loadable, long elapsedMs, long durationMs, boolean released);

    void onManifestLoaded(LoadInfo loadable, long elapsedMs, long durationMs);
}
