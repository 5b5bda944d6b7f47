// Stands in for Kotlin's base continuation of a suspend lambda: creates a started copy.
package coroutinesimpl;

import coroutines.ContinuationHandle;
import functions.BinaryFunction;

public abstract class BaseContinuation implements ContinuationHandle, BinaryFunction {
    public abstract ContinuationHandle create(ContinuationHandle receiver, ContinuationHandle completion);
}
