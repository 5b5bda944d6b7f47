// Stands in for the OAID SDK's run condition.
package helper;

public class Condition {
    public final int kind;

    public Condition(int kind) {
        this.kind = kind;
    }
}
