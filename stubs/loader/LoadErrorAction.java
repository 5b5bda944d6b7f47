// Stands in for ExoPlayer's loader error actions.
package loader;

import errors.LoadErrorDecision;

public final class LoadErrorAction {
    public static final LoadErrorDecision DONT_RETRY = new LoadErrorDecision(false);
}
