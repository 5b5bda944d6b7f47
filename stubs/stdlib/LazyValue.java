// Stands in for Kotlin's Lazy.
package stdlib;

public interface LazyValue {
}
