// Stands in for the maker's picselect base screen (com.valtaza.picselect, not in the first
// commit): the hiding of its loading dialog, which no caller here ever shows.
package com.valtaza.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSelectActivity extends AppCompatActivity {
    public void dismissLoadingDialog() {
        // No loading dialog is ever shown (nothing calls a show), so there is none to hide.
    }
}
