// Stands in for the R class of the maker's apkextract module (com.valtaza.apkextract, not in the
// first commit): its ids and layouts are the app's own.
package com.valtaza.apkextract.lib;

public final class R {
    public static final class id {
        public static final int iv_more_menu = flc.ast.R.id.iv_more_menu;
        public static final int fl_container = flc.ast.R.id.fl_container;
        public static final int emptyView = flc.ast.R.id.emptyView;
        public static final int rvApp = flc.ast.R.id.rvApp;
        public static final int ivBack = flc.ast.R.id.ivBack;
        public static final int searchView = flc.ast.R.id.searchView;
        public static final int ivAppIcon = flc.ast.R.id.ivAppIcon;
        public static final int tvAppName = flc.ast.R.id.tvAppName;
        public static final int tvAppInfo = flc.ast.R.id.tvAppInfo;
    }

    public static final class layout {
        public static final int item_ae_exported_app = flc.ast.R.layout.item_ae_exported_app;
        public static final int item_ae_app = flc.ast.R.layout.item_ae_app;
        public static final int activity_ae_search = flc.ast.R.layout.activity_ae_search;
        public static final int fragment_ae_exported = flc.ast.R.layout.fragment_ae_exported;
    }

    public static final class string {
        public static final int ae_del_export_fmt = flc.ast.R.string.ae_del_export_fmt;
        public static final int ae_menu_delete = flc.ast.R.string.ae_menu_delete;
        public static final int ae_menu_share = flc.ast.R.string.ae_menu_share;
        public static final int dialog_tip_title = flc.ast.R.string.dialog_tip_title;
    }

    public static final class drawable {
        public static final int ic_ae_menu_delete = flc.ast.R.drawable.ic_ae_menu_delete;
        public static final int ic_ae_menu_share = flc.ast.R.drawable.ic_ae_menu_share;
    }
}
