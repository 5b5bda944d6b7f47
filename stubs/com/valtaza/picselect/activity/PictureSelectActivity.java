// Stands in for the maker's picselect picker (com.valtaza.picselect, not in the first commit): the
// chosen media's order numbers and the preview of one (mode 0 all, 1 videos, 2 pictures).
package com.valtaza.picselect.activity;

public abstract class PictureSelectActivity extends BaseSelectActivity {
    public abstract void refreshAllPosition();

    public abstract void goPreview(int mode, int position);
}
