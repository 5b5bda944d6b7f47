// Stands in for an SDK's on/off switch.
package toggle;

public interface Switchable {
    boolean isEnabled();
}
