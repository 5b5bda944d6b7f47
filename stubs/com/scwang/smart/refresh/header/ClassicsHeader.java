// Stand-in for SmartRefreshLayout's classic header view (the served 2.x AARs need the old support library): a
// line of text shown while the layout works.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        // This text never changes here; the library's header switches it with each refresh state.
        setText("Pull to refresh");
    }
}
