// Stands in for Google Tasks' task: completes once with a result or an error, or is canceled;
// queued listeners run on completion.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Unlike Google Tasks, which throws on a second completion and from getResult before success, this
 * stub lets setResult and setException overwrite the outcome and returns the stored result at any
 * time.
 */
public class TaskImpl implements Result {
    public final Queue<ResultDispatcher> listenerQueue = new ArrayDeque<>();
    public volatile boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
        flushIfComplete();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
        flushIfComplete();
    }

    public synchronized boolean isComplete() {
        return complete || canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void addSuccessListener(ListenerExecutor executor, SuccessListener<?> listener) {
        synchronized (this) {
            listenerQueue.add(new ResultDispatcher(executor, listener));
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        ResultDispatcher next;
        while (true) {
            synchronized (this) {
                if (!isComplete() || (next = listenerQueue.poll()) == null) {
                    return;
                }
            }
            next.dispatch(this);
        }
    }
}
