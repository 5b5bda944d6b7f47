// Stands in for the DiscreteScrollView library's scroll direction: a negative direction (start)
// turns an amount negative, any other keeps it.
package direction;

public final class Direction {
    public static int applyTo(int direction, int amount) {
        return direction < 0 ? -amount : amount;
    }
}
