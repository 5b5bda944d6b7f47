// Stand-in for the maker's result callback of its service APIs (stark ApiManager, StkResApi):
// success flag, message and the result object, delivered on the main thread.
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
