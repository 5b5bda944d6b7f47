// Stands in for the ad mediation SDK's event bridge: one event, keyed in a SparseArray, per call.
package mediation;

import android.util.SparseArray;

public interface Bridge {
    void apply(SparseArray<?> values);
}
