// Stands in for the OAID SDK's timed executor: runs a call on a worker thread and waits for it, up
// to the timeout; on a timeout or error the answer is the fallback.
package exec;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import helper.Condition;

public final class TimedExecutor {
    public static final ConcurrentHashMap<Integer, ExecutorService> executors = new ConcurrentHashMap<>();

    public static Object runWithTimeout(int poolId, long timeout, TimeUnit unit, Condition condition, ContextTask task,
            boolean retry, long retryTimeout, TimeUnit retryUnit, Object fallback, boolean log) {
        ExecutorService executor = executors.get(poolId);
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
            executors.put(poolId, executor);
        }
        try {
            return executor.submit(task).get(timeout, unit);
        } catch (Exception e) {
            return fallback;
        }
    }
}
