package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityDiscriminateBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageViewTouch ivImage;
    public final TextView tvScanLine;

    /**
     * Arguments are stored as given, in field order; only ivBack is a plain ImageView.
     */
    public ActivityDiscriminateBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, ImageViewTouch ivImage, TextView tvScanLine) {
        // 0 means there are no observable fields for the base class to track.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvScanLine = tvScanLine;
    }
}
