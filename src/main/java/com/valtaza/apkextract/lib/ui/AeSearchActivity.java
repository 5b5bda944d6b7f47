/*
 * Runs an app search while the user types: each change to the SearchView text is sent to the
 * AeAppSearcher singleton, and its results are passed to an AeAppListFragment placed in the
 * layout's container. The searcher is released when the activity is destroyed.
 */
package com.valtaza.apkextract.lib.ui;

import androidx.appcompat.widget.SearchView;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.ActivityAeSearchBinding;
import com.valtaza.apkextract.lib.model.AeAppSearcher;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class AeSearchActivity extends BaseNoModelActivity<ActivityAeSearchBinding> {

    public AeAppListFragment mAppListFragment;

    public final void search(String searchText) {
        AeAppSearcher.getInstance().search(searchText, list -> {
            // The fragment is created in initView, and this check covers a result that arrives
            // before then.
            if (mAppListFragment != null) {
                mAppListFragment.updateList(list);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Posting delays the expand until the view has been laid out, so the search field opens
        // ready for typing.
        mDataBinding.searchView.post(() -> mDataBinding.searchView.setIconified(false));
        mDataBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since the
                // search has already run while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // This runs on every text change, including an empty string when the field is
                // cleared.
                search(newText);
                return false;
            }
        });
        mAppListFragment = new AeAppListFragment();
        FragmentUtils.add(getSupportFragmentManager(), mAppListFragment, R.id.fl_container);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ae_search;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The searcher is a singleton, so it is released here, after super.onDestroy().
        AeAppSearcher.getInstance().release();
    }
}
