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
    }
}
