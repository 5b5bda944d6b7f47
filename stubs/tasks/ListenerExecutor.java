// Stands in for Google Tasks' executor of listeners.
package tasks;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}
