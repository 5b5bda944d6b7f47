// Stands in for Kotlin's "no when branch matched" error.
package stdlib;

public class NoBranchException extends RuntimeException {
}
