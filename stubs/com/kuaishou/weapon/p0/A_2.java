// Stands in for a Kuaishou SDK helper (obfuscated): reads a sticky broadcast with a receiver flag,
// as API 33 requires.
package com.kuaishou.weapon.p0;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class A_2 {
    public static Intent f(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }
}
