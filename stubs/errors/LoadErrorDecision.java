// Stands in for ExoPlayer's load error action.
package errors;

public class LoadErrorDecision {
    public final boolean retry;

    public LoadErrorDecision(boolean retry) {
        this.retry = retry;
    }
}
