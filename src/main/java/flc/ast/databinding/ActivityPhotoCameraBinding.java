/*
 * Declares a binding that exposes a CameraView and three ImageViews as public final fields. The
 * fields are assigned once in the constructor, so callers reach the views directly without
 * lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityPhotoCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView leftImage;
    public final ImageView centerImage;
    public final ImageView rightImage;
    public ActivityPhotoCameraBinding(DataBindingComponent _bindingComponent, View _root
        , CameraView cameraView
        , ImageView leftImage
        , ImageView centerImage
        , ImageView rightImage
    ) {
        // The trailing 0 tells ViewDataBinding that this binding tracks no observable local
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
    }
}
