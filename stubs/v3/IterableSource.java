// Stands in for Kotlin's Sequence.
package v3;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
