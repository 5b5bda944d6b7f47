// Stands in for ExoPlayer's loader retry action.
package retry;

public class RetryAction {
    public final boolean retry;

    public RetryAction(boolean retry) {
        this.retry = retry;
    }
}
