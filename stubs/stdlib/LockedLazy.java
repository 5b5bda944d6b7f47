// Stands in for Kotlin's synchronized lazy: its initializer.
package stdlib;

import functions.Producer;

/**
 * Kotlin's runs the initializer on first read under a lock; this class has no reader and no lock.
 */
public class LockedLazy implements LazyValue {
    public final Producer initializer;
    public Object value = Uninitialized.INSTANCE;

    public LockedLazy(Producer initializer) {
        this.initializer = initializer;
    }
}
