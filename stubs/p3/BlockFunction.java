// Stands in for Kotlin's two-argument function type (a sequence building block).
package p3;

public interface BlockFunction {
}
