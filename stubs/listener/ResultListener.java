// Stands in for a request library's result listener (renamed package); none of its members is
// called.
package listener;

public interface ResultListener {
}
