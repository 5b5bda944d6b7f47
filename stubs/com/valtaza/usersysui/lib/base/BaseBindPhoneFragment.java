// Stands in for the user-system UI module's bind-phone page (com.valtaza.usersysui, not in the
// first commit): keeps the third-party login's info.
package com.valtaza.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseBindPhoneFragment extends BaseNoModelFragment<ViewDataBinding> {
    public Map thirdInfoMap;

    public void setThirdInfoMap(Map map) {
        this.thirdInfoMap = map;
    }
}
