// Stands in for Kotlin's collection helper: a collection's size, else the default 10.
package collections;

public final class CollectionUtil {
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
    }
}
