// Stands in for Kotlin's continuation: its context.
package coroutines;

public interface ContinuationHandle {
    Object getContext();
}
