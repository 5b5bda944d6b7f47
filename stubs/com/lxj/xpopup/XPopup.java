// Stand-in for XPopup 2.x's entry point (com.lxj.xpopup.XPopup, not served): its Builder makes the attach-list popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private View atView;
        private boolean isTouchThrough;
        private boolean isCenterHorizontal;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The view the popup opens under. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Whether touches outside the popup still reach the screen behind it. */
        public Builder isTouchThrough(boolean isTouchThrough) {
            this.isTouchThrough = isTouchThrough;
            return this;
        }

        /** A popup is always built anew and dropped once dismissed, so there is nothing to keep. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        /** Whether the popup is centred under the anchor instead of starting at its left edge. */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            this.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new AttachListPopupView(context, atView, hasShadowBg, data, iconIds, selectListener)
                    .touchThrough(isTouchThrough).centerHorizontal(atView, isCenterHorizontal);
        }

        /** The two layout ids (0 = the default layouts) are not used: the list has one built-in look. */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener,
                                                int bindLayoutId, int bindItemLayoutId) {
            return asAttachList(data, iconIds, selectListener);
        }
    }
}
