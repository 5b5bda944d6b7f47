/*
 * Lists exported apps in a RecyclerView and keeps that list in step with the AeExporter singleton,
 * which it joins as a listener from initData until onDestroyView. initView fills the adapter from
 * the exporter once. Later changes arrive through onAddExportInfo and onDelExportInfo. Tapping an
 * item's more icon opens an attached popup menu with delete and share entries. After every change
 * to the list, checkToShowNoData toggles the empty view.
 */
package com.valtaza.apkextract.lib.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.FragmentAeExportedBinding;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.model.AeExportListener;

import popup.VideoResultHolder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

import views.ListItemDecoration;

public class AeExportedFragment extends BaseNoModelFragment<FragmentAeExportedBinding> implements AeExportListener {

    /**
     * Stays null until initView runs, so code that may run earlier must check it first.
     */
    private AeExportedAppAdapter mAppAdapter;

    private void checkToShowNoData() {
        // Exporter callbacks or early calls can arrive before initView has created the adapter;
        // skipping here avoids touching a missing list.
        if (mAppAdapter == null) {
            return;
        }
        // The empty view is shown only when the adapter has no items, for example after the last
        // export is deleted.
        mDataBinding.emptyLayout.emptyView.setVisibility(mAppAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The adapter is not touched here: the exporter reports the deletion back through
     * onDelExportInfo, and that callback updates the list.
     */
    public static void deleteExportInfo(AeExportInfo item, View view) {
        AeExporter.getInstance().delExport(item);
    }

    public final void showDelDialog(AeExportInfo appInfo) {
        // The dialog text is a formatted resource that has the item's app name filled in.
        String hidUninstall = getString(R.string.ae_del_export_fmt, appInfo.appName);
        GeneralEvtDialog.Builder builder = new GeneralEvtDialog.Builder(getActivity());
        // Only the right button gets a listener, and it runs the delete.
        builder.title(getString(R.string.dialog_tip_title))
            .content(hidUninstall)
            .rightBtnListener(view -> deleteExportInfo(appInfo, view))
            .rightBtnTextColor(Color.parseColor("#0000FF"))
            .build()
            .show();
    }

    private void showMoreMenu(View view, AeExportInfo item) {
        // Menu labels are built from these ids in order, so index 0 is delete and index 1 is
        // share.
        int[] ids = {R.string.ae_menu_delete, R.string.ae_menu_share};
        String[] menuItemNames = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            menuItemNames[i] = getResources().getString(ids[i]);
        }
        // Icons pair with the labels by index and must keep the same order and length as ids.
        int[] menuItemIcons = {R.drawable.ic_ae_menu_delete, R.drawable.ic_ae_menu_share};
        // The popup is anchored to the tapped view, and the chosen entry is passed to a
        // VideoResultHolder created with this fragment and the item.
        new XPopup.Builder(getContext())
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(view)
            .isCenterHorizontal(false)
            .hasShadowBg(false)
            .asAttachList(menuItemNames, menuItemIcons, new VideoResultHolder(18, this, item))
            .setContentGravity(Gravity.LEFT)
            .show();
    }

    @Override
    public void initData() {
        // Registration here is matched by delListener in onDestroyView.
        AeExporter.getInstance().addListener(this);
    }

    @Override
    public void initView() {
        mDataBinding.rvApp.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvApp.addItemDecoration(new ListItemDecoration());
        mAppAdapter = new AeExportedAppAdapter();
        // This loads the exporter's list once; later additions and deletions come in through the
        // listener methods.
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        // Only the more-menu icon is registered for child clicks, which is the id
        // onItemClickCallback checks.
        mAppAdapter.addChildClickViewIds(R.id.iv_more_menu);
        mAppAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvApp.setAdapter(mAppAdapter);
        checkToShowNoData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_exported;
    }

    @Override
    public void onAddExportInfo(AeExportInfo aeExportInfo) {
        // An addition reloads the whole list from the exporter instead of inserting one row, so
        // the order follows the exporter's list.
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        checkToShowNoData();
    }

    @Override
    public void onDelExportInfo(AeExportInfo aeExportInfo) {
        mAppAdapter.remove(aeExportInfo);
        checkToShowNoData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unregistered, the exporter stops calling back into a fragment whose view and
        // binding are gone.
        AeExporter.getInstance().delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicks from any other child id are ignored.
        if (view.getId() == R.id.iv_more_menu) {
            showMoreMenu(view, mAppAdapter.getItem(position));
        }
    }
}
