// Stands in for Kotlin's empty coroutine context.
package coroutines;

public final class EmptyCallContext {
    public static final EmptyCallContext INSTANCE = new EmptyCallContext();
}
