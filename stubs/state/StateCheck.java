// Stands in for an SDK's state switch.
package state;

public interface StateCheck {
    boolean isEnabled();
}
