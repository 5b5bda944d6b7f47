/*
 * Abstract view binding for a screen that holds three lists, named for installed, collected and
 * exported items, each with a matching text view, plus an event container and back and empty
 * images. A subclass supplies every view through the constructor, and the screen code then reads
 * the public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityHomeApkBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivEmpty;
    public final StkRecycleView rvInstalled;
    public final StkRecycleView rvCollected;
    public final StkRecycleView rvExported;
    public final TextView tvInstalled;
    public final TextView tvCollected;
    public final TextView tvExported;

    /**
     * Arguments are matched only by position: the three StkRecycleView arguments come first and
     * the three TextView arguments after them. Swapping two arguments of the same type still
     * compiles but wires the wrong view to a field.
     */
    public ActivityHomeApkBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivBack, ImageView ivEmpty
            , StkRecycleView rvInstalled, StkRecycleView rvCollected, StkRecycleView rvExported
            , TextView tvInstalled, TextView tvCollected, TextView tvExported) {
        // A count of 0 means the base binding watches no observable fields, so nothing here
        // triggers a rebind on its own.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.rvInstalled = rvInstalled;
        this.rvCollected = rvCollected;
        this.rvExported = rvExported;
        this.tvInstalled = tvInstalled;
        this.tvCollected = tvCollected;
        this.tvExported = tvExported;
    }
}
