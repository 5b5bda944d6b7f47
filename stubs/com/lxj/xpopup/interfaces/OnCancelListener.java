// Stand-in for XPopup 2.x's OnCancelListener (com.lxj.xpopup, not served): told that a popup was cancelled.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
