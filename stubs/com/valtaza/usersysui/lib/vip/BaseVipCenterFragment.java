// Stands in for the user-system UI module's VIP page (com.valtaza.usersysui, not in the first
// commit): its goods list. Billing is not offered, so nothing is ever bought.
package com.valtaza.usersysui.lib.vip;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseVipCenterFragment extends BaseNoModelFragment<ViewDataBinding> {
    public BaseGoodsAdapter vipAdapter;
    public boolean vipListUpdated;

    public static BaseGoodsAdapter getVipAdapter(BaseVipCenterFragment fragment) {
        return fragment.vipAdapter;
    }

    public static void onVipListUpdated(BaseVipCenterFragment fragment) {
        fragment.vipListUpdated = true;
    }

    public void dismissDialog(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog, delayMillis);
    }
}
