// Stands in for Kotlin's "lazy value not yet computed" marker.
package stdlib;

public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();
}
