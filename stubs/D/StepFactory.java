// Stands in for Kotlin's coroutine factory: the first step of a building block.
package D;

import p3.BlockFunction;

public final class StepFactory {
    public static Object createStep(Object receiver, Object completion, BlockFunction block) {
        return block;
    }
}
