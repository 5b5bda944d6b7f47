/*
 * Shows the settings layout; the only wired control is the back button, whose click goes to a
 * FinishClickListener, and initData loads nothing.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

/**
 * The settings screen: a back button only.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 20));
    }

    @Override
    public void initData() {
    }
}
