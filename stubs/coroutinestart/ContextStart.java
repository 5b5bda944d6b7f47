// Stands in for Kotlin's coroutine started with its own context: the block, its receiver and the
// completion to resume.
package coroutinestart;

import coroutines.ContinuationHandle;
import functions.BinaryFunction;

public class ContextStart implements ContinuationHandle {
    public final ContinuationHandle completion;
    public final Object context;
    public final BinaryFunction block;
    public final ContinuationHandle receiver;

    public ContextStart(ContinuationHandle completion, Object context, BinaryFunction block, ContinuationHandle receiver) {
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object getContext() {
        return context;
    }
}
