/*
 * Abstract view binding for an album details screen: an event container, back, add-picture and
 * empty images, a list and a title. A subclass passes the views it has already resolved to the
 * constructor, which stores them in the public fields that screen code reads.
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
public abstract class ActivityAlbumDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivAddPicture;
    public final ImageView ivBack;
    public final ImageView ivEmpty;
    public final StkRecycleView recyclerView;
    public final TextView tvTitle;

    public ActivityAlbumDetailsBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivAddPicture, ImageView ivBack
            , ImageView ivEmpty, StkRecycleView recyclerView, TextView tvTitle) {
        // The 0 tells the base binding that this layout observes no data fields. The cast picks
        // the base constructor that takes the component as an Object.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivAddPicture = ivAddPicture;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
