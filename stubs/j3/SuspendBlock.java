// Stands in for Kotlin's suspend lambda.
package j3;

public interface SuspendBlock {
}
