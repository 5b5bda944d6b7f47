// Stands in for the maker's picselect base screen (com.valtaza.picselect, not in the first
// commit): its loading dialog.
package com.valtaza.picselect.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSelectActivity extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    public void showLoadingDialog() {
        dismissLoadingDialog();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
