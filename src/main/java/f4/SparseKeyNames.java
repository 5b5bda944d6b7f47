/*
 * Holds a static SparseArray, sized for one entry, that maps key 0 to "_all".
 */
package f4;

import android.util.SparseArray;

public abstract class SparseKeyNames {
    public static final SparseArray sparseNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        sparseNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
