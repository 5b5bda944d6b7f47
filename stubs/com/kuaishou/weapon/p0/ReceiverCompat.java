// Stands in for a Kuaishou SDK helper: reads a sticky broadcast with a receiver flag,
// as API 33 requires.
package com.kuaishou.weapon.p0;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat {
    public static Intent registerExported(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }
}
