// Stand-in for the maker's ProgressConvertUtil (stark.common): maps seek-bar progress onto a value
// range.
package stark.common.basic.utils;

public final class ProgressConvertUtil {
    /** progress in [0, maxProgress] mapped linearly onto [min, max]. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        if (maxProgress == 0) {
            return min;
        }
        return min + (max - min) * progress / maxProgress;
    }
}
