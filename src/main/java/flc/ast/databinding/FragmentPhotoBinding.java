/*
 * Abstract binding for the photo tab layout that holds an event container and an add button for
 * its Impl subclass and for PhotoFragment.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentPhotoBinding extends ViewDataBinding {

    public final StkEvent1Container statContainer;
    /**
     * PhotoFragment sets its click listener on this view.
     */
    public final ImageView addButton;

    public FragmentPhotoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container statContainer,
            ImageView addButton) {
        // The 0 tells ViewDataBinding there are no observable local fields. This fits
        // onFieldChange in FragmentPhotoBindingImpl always returning false.
        super((Object) bindingComponent, root, 0);
        this.statContainer = statContainer;
        this.addButton = addButton;
    }
}
