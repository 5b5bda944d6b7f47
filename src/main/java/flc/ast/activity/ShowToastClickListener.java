/*
 * Click listener that only shows the short toast_recognizing_wait message, whichever view was
 * clicked.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import flc.ast.R;

public final class ShowToastClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ToastUtils.showShort(R.string.toast_recognizing_wait);
    }
}
