package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Declares a binding that exposes an event container, an ImageView and a recycler view as public
 * final fields. The fields are assigned once in the constructor so callers use them without view
 * lookups.
 */
public abstract class ActivitySelInchBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView imageView;
    public final StkRecycleView recycleView;
    public ActivitySelInchBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container eventContainer
        , ImageView imageView
        , StkRecycleView recycleView
    ) {
        // The 0 argument means the binding tracks no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.imageView = imageView;
        this.recycleView = recycleView;
    }
}
