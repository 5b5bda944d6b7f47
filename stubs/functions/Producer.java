// Stands in for Kotlin's no-argument function type.
package functions;

public interface Producer {
}
