// Stands in for the apkextract module's list of installed apps (com.valtaza.apkextract, not in the
// first commit): icon, name and package of each package given to updateList.
package com.valtaza.apkextract.lib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.R;

import java.util.ArrayList;
import java.util.List;

import views.ListItemDecoration;

public class AeAppListFragment extends Fragment {
    private final AppAdapter adapter = new AppAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.addItemDecoration(new ListItemDecoration());
        list.setAdapter(adapter);
        return list;
    }

    /** Shows these packages, in this order. */
    public void updateList(List<String> packageNames) {
        adapter.setList(packageNames == null ? new ArrayList<>() : new ArrayList<>(packageNames));
    }

    static class AppAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        AppAdapter() {
            super(R.layout.item_ae_app);
        }

        @Override
        protected void convert(BaseViewHolder holder, String packageName) {
            holder.setImageDrawable(R.id.ivAppIcon, AppUtils.getAppIcon(packageName));
            holder.setText(R.id.tvAppName, AppUtils.getAppName(packageName));
            holder.setText(R.id.tvAppInfo, packageName);
        }
    }
}
