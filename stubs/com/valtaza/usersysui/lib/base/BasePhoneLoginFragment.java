// Stands in for the user-system UI module's phone login page (com.valtaza.usersysui, not in the
// first commit).
package com.valtaza.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePhoneLoginFragment extends BaseNoModelFragment<ViewDataBinding> {
}
