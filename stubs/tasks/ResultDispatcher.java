// Stands in for Google Tasks' listener queue entry: runs its listener on the executor once the
// task completes.
package tasks;

/**
 * Runs its listener on the executor under a lock, choosing cancel, success or failure from the
 * task's state.
 */
public class ResultDispatcher {
    public final Object lock = new Object();
    public final ListenerExecutor executor;
    public Object listener;

    public ResultDispatcher(ListenerExecutor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(TaskImpl task) {
        executor.execute(() -> {
            synchronized (lock) {
                if (task.canceled && listener instanceof CancelListener) {
                    ((CancelListener) listener).release();
                } else if (task.isSuccessful() && listener instanceof SuccessListener) {
                    ((SuccessListener<Object>) listener).onSuccess(task.getResult());
                } else if (!task.isSuccessful() && !task.canceled && listener instanceof FailureListener) {
                    ((FailureListener) listener).onError(task.getException());
                }
            }
        });
    }
}
