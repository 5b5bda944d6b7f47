package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Declares a binding that exposes a zoomable ImageViewTouch and an ImageView as public final
 * fields. The fields are set once in the constructor and read directly by callers.
 */
public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
    public final ImageViewTouch imageViewTouch;
    public final ImageView imageView;
    public ActivityPreviewImgBinding(DataBindingComponent _bindingComponent, View _root
        , ImageViewTouch imageViewTouch
        , ImageView imageView
    ) {
        // Passing 0 tells ViewDataBinding that no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.imageViewTouch = imageViewTouch;
        this.imageView = imageView;
    }
}
