// Stands in for Kotlin's Result failure: the exception.
package stdlib;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
