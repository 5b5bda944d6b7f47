// Stands in for a popup library's confirm listener (renamed package); none of its members is called.
package listener;

public interface ConfirmListener {
}
