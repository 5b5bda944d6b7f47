package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityIdentifyResultBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final TextView tvDescription;
    public final TextView tvName;
    public final TextView tvScore;

    /**
     * The three TextView arguments (description, name, score) come in that order. They share a
     * type, so swapping two still compiles.
     */
    public ActivityIdentifyResultBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, ImageView ivImage, TextView tvDescription, TextView tvName
            , TextView tvScore) {
        // 0 means there are no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }
}
