// Stands in for OkHttp's HTTP/2 settings: ten values, with a mask of those set.
package peer;

public class PeerSettings {
    public int mask;
    public final int[] values = new int[10];

    /**
     * OkHttp discards ids outside 0-9; this throws.
     */
    public void set(int id, int value) {
        mask |= 1 << id;
        values[id] = value;
    }

    public int initialWindowSize() {
        return (mask & (1 << 7)) != 0 ? values[7] : 65535;
    }
}
