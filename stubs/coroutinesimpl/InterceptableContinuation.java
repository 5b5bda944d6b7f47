// Stands in for Kotlin's continuation that can be intercepted by a dispatcher.
package coroutinesimpl;

import coroutines.ContinuationHandle;

public interface InterceptableContinuation extends ContinuationHandle {
    ContinuationHandle intercepted();
}
