/*
 * Holds back, photo and scan images and a result text view of a binding as public final fields set
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdentifyIdCardBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivPhoto;
    public final ImageView ivScan;
    public final TextView tvResult;

    public ActivityIdentifyIdCardBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, ImageView ivPhoto, ImageView ivScan
        , TextView tvResult) {
        // The Object cast picks ViewDataBinding's constructor whose final 0 says no observable
        // fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.ivScan = ivScan;
        this.tvResult = tvResult;
    }
}
