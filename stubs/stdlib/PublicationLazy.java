// Stands in for Kotlin's safe-publication lazy: its initializer and value.
package stdlib;

import kotlin.jvm.functions.Function0;

public class PublicationLazy implements LazyValue {
    public Function0<?> initializer;
    /**
     * This starts as null, whereas Kotlin's starts at the Uninitialized marker.
     */
    public Object value;
}
