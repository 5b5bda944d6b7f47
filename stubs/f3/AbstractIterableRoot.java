// Stands in for Kotlin's abstract iterable base.
package f3;

public abstract class AbstractIterableRoot {
}
