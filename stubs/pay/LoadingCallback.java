// Stands in for Alipay's loading-view callback.
package pay;

public interface LoadingCallback {
    void dismissLoading2();
}
