// Stands in for ExoPlayer's flag set builder.
package flags;

import android.util.SparseBooleanArray;

public class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public void add(int flag) {
        flags.put(flag, true);
    }
}
