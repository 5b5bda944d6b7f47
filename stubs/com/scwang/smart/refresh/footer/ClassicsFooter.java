// Stand-in for SmartRefreshLayout's classic footer view (the served 2.x AARs need the old support library): a
// line of text shown while the layout works.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        // This text never changes here; the library's footer switches it with each load state.
        setText("Loading");
    }
}
