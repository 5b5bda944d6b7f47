/*
 * Binding base for the edit tab: two event containers, seven edit-kind images, an image shown when
 * there is no record, a more-records container and a record list. It stores the views given once
 * to its constructor and watches no fields, as the 0 passed to ViewDataBinding shows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView ivEditKind3;
    public final ImageView ivEditKind6;
    public final ImageView ivEditKind0;
    public final ImageView ivNoRecord;
    public final ImageView ivEditKind2;
    public final ImageView ivEditKind4;
    public final ImageView ivEditKind1;
    public final StkLinearLayout llMoreRecord;
    public final StkRecycleView rvRecord;

    /**
     * The ivEditKind parameters come in the order 3, 6, 0, 2, 4, 1, not by their numbers, and
     * ivNoRecord sits among them; a caller must follow this order, since all eight are ImageViews
     * and a wrong order still compiles.
     */
    public FragmentEditBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container event1Container, StkEvent5Container event5Container
            , ImageView ivEditKind3, ImageView ivEditKind6, ImageView ivEditKind0
            , ImageView ivNoRecord, ImageView ivEditKind2, ImageView ivEditKind4
            , ImageView ivEditKind1, StkLinearLayout llMoreRecord, StkRecycleView rvRecord) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivEditKind3 = ivEditKind3;
        this.ivEditKind6 = ivEditKind6;
        this.ivEditKind0 = ivEditKind0;
        this.ivNoRecord = ivNoRecord;
        this.ivEditKind2 = ivEditKind2;
        this.ivEditKind4 = ivEditKind4;
        this.ivEditKind1 = ivEditKind1;
        this.llMoreRecord = llMoreRecord;
        this.rvRecord = rvRecord;
    }
}
