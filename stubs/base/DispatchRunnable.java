// Stands in for a named runnable of OkHttp / Google Tasks internals (not app.dispatch's). The task
// form runs the callable and completes the task with its result or error. The named form runs its
// target's settings notice under the given thread name; the notice itself is not modelled.
package base;

import java.util.concurrent.Callable;

import tasks.TaskImpl;

public class DispatchRunnable implements Runnable {
    public final String name;
    public final Runnable target;
    public final TaskImpl task;
    public final Callable<?> callable;
    public final int kind;
    public final boolean flag;

    public DispatchRunnable(String name, Runnable target, int kind, boolean flag) {
        this.name = name;
        this.target = target;
        this.task = null;
        this.callable = null;
        this.kind = kind;
        this.flag = flag;
    }

    public DispatchRunnable(TaskImpl task, Callable<?> callable, int kind, boolean flag) {
        this.name = null;
        this.target = null;
        this.task = task;
        this.callable = callable;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (task != null) {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
            return;
        }
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        thread.setName(oldName);
    }
}
