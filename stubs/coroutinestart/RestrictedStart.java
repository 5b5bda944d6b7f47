// Stands in for Kotlin's restricted coroutine (empty context): the block, its receiver and the
// completion to resume.
package coroutinestart;

import coroutines.ContinuationHandle;
import functions.BinaryFunction;

public class RestrictedStart implements ContinuationHandle {
    public final ContinuationHandle completion;
    public final ContinuationHandle receiver;
    public final BinaryFunction block;

    public RestrictedStart(ContinuationHandle completion, ContinuationHandle receiver, BinaryFunction block) {
        this.completion = completion;
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public Object getContext() {
        return completion.getContext();
    }
}
