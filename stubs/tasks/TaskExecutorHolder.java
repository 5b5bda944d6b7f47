// Stands in for Google Tasks' executors: listeners run at once on the calling thread, calls on a
// worker thread.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutorHolder {
    /**
     * Google Tasks posts default listeners to the main thread; this one runs them inline on the
     * calling thread.
     */
    public static final ListenerExecutor listenerExecutor = Runnable::run;
    public static final Executor callExecutor = Executors.newCachedThreadPool();
}
