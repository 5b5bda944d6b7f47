/*
 * Shows either the home tools page or one of three tab fragments. Every tab view and tool button
 * sends its clicks to onClickCallback. A tool button starts its activity, and a tab calls
 * selectTab with its index. selectTab marks that tab, switches between the page and the fragment
 * container, and puts the tab's fragment in the container.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeAlbumActivity;
import flc.ast.activity.HomeApkActivity;
import flc.ast.activity.HomeDocActivity;
import flc.ast.activity.HomeVideoActivity;
import flc.ast.activity.PhoneInfoActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.IdentifyFragment;
import flc.ast.fragment.PhotoFragment;

/**
 * The launcher: the home tools page and three tabs, photo (ID-photo maker), edit (video tools) and
 * identify (articles and recognition).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Indexed like the tabs array. Slot 0 is null because the home page is a view in the layout,
     * not a fragment. The fragments are made once and reused on every switch.
     */
    private final Fragment[] tabFragments = {null, new PhotoFragment(), new EditFragment(), new IdentifyFragment()};
    private View[] tabs;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        tabs = new View[]{mDataBinding.tvTabHome, mDataBinding.tvTabPhoto, mDataBinding.tvTabEdit,
                mDataBinding.tvTabIdentify};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvHomeAlbum.setOnClickListener(this);
        mDataBinding.tvHomeDoc.setOnClickListener(this);
        mDataBinding.tvHomeApk.setOnClickListener(this);
        mDataBinding.tvHomeVideo.setOnClickListener(this);
        mDataBinding.tvHomePhoneInfo.setOnClickListener(this);
        mDataBinding.tvHomeSettings.setOnClickListener(this);
        // Starts on the home page, so no fragment is added at first.
        selectTab(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeAlbum) {
            startActivity(HomeAlbumActivity.class);
        } else if (id == R.id.tvHomeDoc) {
            startActivity(HomeDocActivity.class);
        } else if (id == R.id.tvHomeApk) {
            startActivity(HomeApkActivity.class);
        } else if (id == R.id.tvHomeVideo) {
            startActivity(HomeVideoActivity.class);
        } else if (id == R.id.tvHomePhoneInfo) {
            startActivity(PhoneInfoActivity.class);
        } else if (id == R.id.tvHomeSettings) {
            startActivity(SettingsActivity.class);
        } else {
            // Only a tab click reaches this loop. Comparing views by identity finds the tab's
            // index; for example, tvTabEdit gives 2.
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == v) {
                    selectTab(i);
                }
            }
        }
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        mDataBinding.llHome.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mDataBinding.flFragment.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        // The guard keeps the null slot 0 out of replace; commitNow applies the swap before
        // returning.
        if (index > 0) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, tabFragments[index]).commitNow();
        }
    }
}
