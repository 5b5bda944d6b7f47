// Stands in for Alipay's auth task. There is no Alipay here: no loading view is ever shown.
package com.alipay.sdk.app;

public class AuthTask {
    public boolean loadingShown;

    // Obfuscated name kept: hides the task's loading view.
    public static void a(AuthTask task) {
        task.loadingShown = false;
    }
}
