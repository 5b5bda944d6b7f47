/*
 * Holds one static HashMap created empty with initial capacity zero.
 */
package f4;

import java.util.HashMap;

public abstract class EmptyMapHolder {
    public static final HashMap emptyMap = new HashMap(0);
}
