package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdentifyAdapter;
import flc.ast.databinding.ActivityIdentifyMoreBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Screen that pages through tagged resources from a remote API, five per page, with
 * pull-to-refresh and load-more on one list.
 */
public class IdentifyMoreActivity extends BaseAc<ActivityIdentifyMoreBinding> {

    /**
     * Delay passed to the refresh callback; kept here so the callback can read it through
     * getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * One-based page index sent with each request; the callback advances or resets it through
     * setPage.
     */
    private int page = 1;
    private IdentifyAdapter identifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_identify_more;
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh layout is configured, so its result may
        // arrive while the header is still being built.
        getData();
        // Refresh header, set up in place
        SmartRefreshLayout headerLayout = ((ActivityIdentifyMoreBinding) this.mDataBinding).c;
        Context headerContext;
        // The header is built field by field here, so every field it reads later has to be set
        // before it is attached.
        Y1.c header = new Y1.c(headerContext = this.mContext);
        header.q = "LAST_UPDATE_TIME";
        // Read at the end to decide the layout's enable flag; nothing in between changes it.
        boolean enabled = true;
        header.v = true;
        View.inflate(headerContext, 2131559095, header);
        ImageView arrowView = (ImageView) header.findViewById(2131363613);
        header.e = arrowView;
        TextView timeView = (TextView) header.findViewById(2131363617);
        header.s = timeView;
        ImageView progressView = (ImageView) header.findViewById(2131363615);
        header.f = progressView;
        header.d = (TextView) header.findViewById(2131363616);
        TypedArray array = headerContext.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.d);
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // This LayoutParams is never attached anywhere, so the margin read here has no effect on
        // the header.
        new LinearLayout.LayoutParams(-2, -2).topMargin = array.getDimensionPixelSize(20, c2.b_2.c(0.0F));
        arrowParams.rightMargin = progressParams.rightMargin = array.getDimensionPixelSize(4, c2.b_2.c(20.0F));
        arrowParams.width = array.getLayoutDimension(3, arrowParams.width);
        arrowParams.height = array.getLayoutDimension(3, arrowParams.height);
        progressParams.width = array.getLayoutDimension(6, progressParams.width);
        progressParams.height = array.getLayoutDimension(6, progressParams.height);
        // Index 7 is read after 3 and 6 and overrides both, so one size attribute sizes the arrow
        // and the progress view together.
        arrowParams.width = array.getLayoutDimension(7, arrowParams.width);
        arrowParams.height = array.getLayoutDimension(7, arrowParams.height);
        progressParams.width = array.getLayoutDimension(7, progressParams.width);
        progressParams.height = array.getLayoutDimension(7, progressParams.height);
        header.m = array.getInt(9, header.m);
        // The value read here replaces the true set earlier and later decides whether the time
        // view is shown.
        boolean showTime = header.v = array.getBoolean(8, true);
        W1.c[] spinnerStyles = W1.c.h;
        // The stored ordinal indexes the spinner style table directly, so a value outside the
        // table throws.
        header.b = spinnerStyles[array.getInt(1, header.b.a)];
        if (array.hasValue(2)) {
            header.e.setImageDrawable(array.getDrawable(2));
        } else if (header.e.getDrawable() == null) {
            (header.h = new a2.a_2()).a(-10066330);
            header.e.setImageDrawable(header.h);
        }
        if (array.hasValue(5)) {
            header.f.setImageDrawable(array.getDrawable(5));
        } else if (header.f.getDrawable() == null) {
            (header.i = new a2.e()).a(-10066330);
            header.f.setImageDrawable(header.i);
        }
        if (array.hasValue(19)) {
            header.d.setTextSize(0, array.getDimensionPixelSize(19, c2.b_2.c(16.0F)));
        }
        if (array.hasValue(18)) {
            timeView.setTextSize(0, array.getDimensionPixelSize(18, c2.b_2.c(12.0F)));
        }
        if (array.hasValue(10)) {
            int color = array.getColor(10, 0);
            header.k = true;
            header.l = color;
            // The color is handed to the refresh kernel only if the header is already attached;
            // otherwise it is only stored.
            z2.d kernel = header.g;
            if (kernel != null) {
                kernel.P(header, color);
            }
        }
        if (array.hasValue(0)) {
            header.k(array.getColor(0, 0));
        }
        if (array.hasValue(14)) {
            header.w = array.getString(14);
        } else {
            header.w = headerContext.getString(2131886989);
        }
        if (array.hasValue(13)) {
            header.y = array.getString(13);
        } else {
            header.y = headerContext.getString(2131886988);
        }
        if (array.hasValue(16)) {
            header.z = array.getString(16);
        } else {
            header.z = headerContext.getString(2131886991);
        }
        if (array.hasValue(12)) {
            header.A = array.getString(12);
        } else {
            header.A = headerContext.getString(2131886987);
        }
        if (array.hasValue(11)) {
            // The string is read and thrown away; this label is never stored on the header.
            array.getString(11);
        } else {
            headerContext.getString(2131886986);
        }
        if (array.hasValue(17)) {
            header.C = array.getString(17);
        } else {
            header.C = headerContext.getString(2131886992);
        }
        if (array.hasValue(15)) {
            header.x = array.getString(15);
        } else {
            header.x = headerContext.getString(2131886990);
        }
        if (array.hasValue(21)) {
            header.B = array.getString(21);
        } else {
            header.B = headerContext.getString(2131886993);
        }
        // The time pattern must be set before the last-update time is formatted below.
        header.u = new SimpleDateFormat(header.B, Locale.getDefault());
        // The typed array is recycled only after every attribute has been read; any read after
        // this line fails.
        array.recycle();
        progressView.animate().setInterpolator(null);
        timeView.setVisibility(showTime ? 0 : 8);
        // In edit mode the header shows its alternate label and progress view, and at runtime the
        // arrow.
        header.d.setText(header.isInEditMode() ? header.x : header.w);
        if (header.isInEditMode()) {
            arrowView.setVisibility(8);
        } else {
            progressView.setVisibility(8);
        }
        // Show the current time when fragments exist, else the stored last update time
        restoreTime: {
            try {
                if (headerContext instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) headerContext).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            header.l(new Date());
                            break restoreTime;
                        }
                    }
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
            // The key grows on every pass, so running this twice for one header would look up a
            // different key.
            String key = header.q = header.q + headerContext.getClass().getName();
            SharedPreferences preferences = header.t = headerContext.getSharedPreferences("ClassicsHeader", 0);
            header.l(new Date(preferences.getLong(key, System.currentTimeMillis())));
        }
        headerLayout.q(header);
        // Load-more footer, set up in place
        SmartRefreshLayout footerLayout = ((ActivityIdentifyMoreBinding) this.mDataBinding).c;
        Context footerContext;
        X1.b_2 footer = new X1.b_2(footerContext = this.mContext);
        // Cleared before inflating; set up the same way as the header.
        footer.w = false;
        View.inflate(footerContext, 2131559094, footer);
        ImageView footerArrowView = (ImageView) footer.findViewById(2131363613);
        footer.e = footerArrowView;
        ImageView footerProgressView = (ImageView) footer.findViewById(2131363615);
        footer.f = footerProgressView;
        footer.d = (TextView) footer.findViewById(2131363616);
        TypedArray footerArray = footerContext.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.c);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerArray.getDimensionPixelSize(4, c2.b_2.c(20.0F));
        footerArrowParams.width = footerArray.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(6, footerProgressParams.height);
        footerArrowParams.width = footerArray.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(7, footerProgressParams.height);
        // The footer reads its timing value from index 8, where the header uses 9; the two
        // styleables are laid out differently.
        footer.m = footerArray.getInt(8, footer.m);
        // Reuses the header's style table, so the footer must be built after it.
        footer.b = spinnerStyles[footerArray.getInt(1, footer.b.a)];
        if (footerArray.hasValue(2)) {
            footer.e.setImageDrawable(footerArray.getDrawable(2));
        } else if (footer.e.getDrawable() == null) {
            (footer.h = new a2.a_2()).a(-10066330);
            footer.e.setImageDrawable(footer.h);
        }
        if (footerArray.hasValue(5)) {
            footer.f.setImageDrawable(footerArray.getDrawable(5));
        } else if (footer.f.getDrawable() == null) {
            (footer.i = new a2.e()).a(-10066330);
            footer.f.setImageDrawable(footer.i);
        }
        if (footerArray.hasValue(17)) {
            footer.d.setTextSize(0, footerArray.getDimensionPixelSize(17, c2.b_2.c(16.0F)));
        }
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            footer.k = true;
            footer.l = color;
            z2.d kernel = footer.g;
            if (kernel != null) {
                kernel.P(footer, color);
            }
        }
        if (footerArray.hasValue(0)) {
            footer.j(footerArray.getColor(0, 0));
        }
        if (footerArray.hasValue(14)) {
            footer.q = footerArray.getString(14);
        } else {
            footer.q = footerContext.getString(2131886983);
        }
        if (footerArray.hasValue(16)) {
            footer.r = footerArray.getString(16);
        } else {
            footer.r = footerContext.getString(2131886985);
        }
        if (footerArray.hasValue(12)) {
            footer.s = footerArray.getString(12);
        } else {
            footer.s = footerContext.getString(2131886981);
        }
        if (footerArray.hasValue(15)) {
            footer.t = footerArray.getString(15);
        } else {
            footer.t = footerContext.getString(2131886984);
        }
        if (footerArray.hasValue(11)) {
            footer.u = footerArray.getString(11);
        } else {
            footer.u = footerContext.getString(2131886980);
        }
        if (footerArray.hasValue(10)) {
            // Read and discarded, like the unused header label.
            footerArray.getString(10);
        } else {
            footerContext.getString(2131886979);
        }
        if (footerArray.hasValue(13)) {
            footer.v = footerArray.getString(13);
        } else {
            footer.v = footerContext.getString(2131886982);
        }
        footerArray.recycle();
        footerProgressView.animate().setInterpolator(null);
        footer.d.setText(footer.isInEditMode() ? footer.s : footer.q);
        if (footer.isInEditMode()) {
            footerArrowView.setVisibility(8);
        } else {
            footerProgressView.setVisibility(8);
        }
        footerLayout.p(footer);
        // One listener for both refresh and load more
        SmartRefreshLayout listenerLayout = ((ActivityIdentifyMoreBinding) this.mDataBinding).c;
        // One callback object serves both refresh and load more. It holds this activity, so it can
        // change the page and reload.
        listenerLayout.W = listenerLayout.V = new IdentifyMoreCallback(this);
        // The enable flag stays true unless it was already off while the other flag was set.
        listenerLayout.B = !listenerLayout.B && listenerLayout.U ? false : enabled;
    }

    /**
     * Requests the current page, five items at a time. The result arrives in a new callback,
     * separate from the layout's listener.
     */
    private void getData() {
        StkResApi.getTagResourceList(
                null, 
                "http://resapi.example/api/tag/getTagResourceList/S7g4NyRpBOd", 
                StkResApi.createParamMap(this.page, 5), 
                new IdentifyMoreCallback(this)
        );
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityIdentifyMoreBinding) this.mDataBinding).a);
        ((ActivityIdentifyMoreBinding) this.mDataBinding).b.setOnClickListener(new FinishClickListener(this, 9));
        ((ActivityIdentifyMoreBinding) this.mDataBinding).d.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        this.identifyAdapter = new IdentifyAdapter();
        ((ActivityIdentifyMoreBinding) this.mDataBinding).d.setAdapter(this.identifyAdapter);
        this.identifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's URL in a web view, titled with the item's name.
        BaseWebviewActivity.open(this.mContext, this.identifyAdapter.getItem(position).getUrl(), this.identifyAdapter.getItem(position).getName());
    }

    /**
     * Static accessors let the separate callback class read and change private state.
     */
    public static int getPage(IdentifyMoreActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(IdentifyMoreActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(IdentifyMoreActivity activity, int page) {
        activity.page = page;
    }

    public static IdentifyAdapter getIdentifyAdapter(IdentifyMoreActivity activity) {
        return activity.identifyAdapter;
    }

    /**
     * Loads data again for whatever page is currently set; callers set the page first.
     */
    public static void reloadData(IdentifyMoreActivity activity) {
        activity.getData();
    }
}
