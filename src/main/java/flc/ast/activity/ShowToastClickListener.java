package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.U_2;

/**
 * Click handler that only shows a fixed toast and changes nothing else.
 */
public final class ShowToastClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        U_2.a(2131886929);
    }
}
