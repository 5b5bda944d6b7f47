// Stands in for Alipay's web pay screen. There is no Alipay here.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
