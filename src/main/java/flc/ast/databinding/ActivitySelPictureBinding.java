package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView rvPicture;
    public final TextView tvConfirm;

    /**
     * ivBack, rvPicture and tvConfirm are stored as given, in field order.
     */
    public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, StkRecycleView rvPicture, TextView tvConfirm) {
        // 0 means the layout has no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvPicture = rvPicture;
        this.tvConfirm = tvConfirm;
    }
}
