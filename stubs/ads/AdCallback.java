// Stands in for the splash ad loader's completion callback.
package ads;

public interface AdCallback {
    void onComplete();
}
