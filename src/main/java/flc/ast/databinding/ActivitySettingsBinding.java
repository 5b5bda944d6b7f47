/*
 * Binding base for a screen holding a single back image; the 0 given to ViewDataBinding means no
 * observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
    }
}
