// Stands in for ExoPlayer's loader: its "don't retry" action.
package loading;

import retry.RetryAction;

public final class Loader {
    public static final RetryAction NO_RETRY = new RetryAction(false);
}
