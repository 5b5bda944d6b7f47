// Stands in for Google's preconditions: a null value throws with the message.
package checks;

public final class Checks {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
