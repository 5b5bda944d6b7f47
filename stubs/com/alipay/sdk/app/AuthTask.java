// Stands in for Alipay's auth task. There is no Alipay here: no loading view is ever shown.
package com.alipay.sdk.app;

public class AuthTask {
    public boolean loadingShown;

    // Hides the task's loading view.
    public static void dismissLoading(AuthTask task) {
        task.loadingShown = false;
    }
}
