/*
 * Declares the home screen's twelve view fields: a FrameLayout, a LinearLayout, six home-tool text
 * views and four tab text views. ActivityHomeBindingImpl resolves the views by id and passes them
 * up through this constructor, so screen code can use the public fields as soon as construction
 * ends.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen: the home tools, the tab pages' container and the tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout flFragment;
    public final LinearLayout llHome;
    public final TextView tvHomeAlbum;
    public final TextView tvHomeApk;
    public final TextView tvHomeDoc;
    public final TextView tvHomePhoneInfo;
    public final TextView tvHomeSettings;
    public final TextView tvHomeVideo;
    public final TextView tvTabEdit;
    public final TextView tvTabHome;
    public final TextView tvTabIdentify;
    public final TextView tvTabPhoto;

    /**
     * All ten TextView arguments share one type and are assigned by position. A caller that passes
     * tvTabHome where tvTabEdit belongs compiles, and the click handling then goes to the wrong
     * tab.
     */
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout flFragment,
            LinearLayout llHome, TextView tvHomeAlbum, TextView tvHomeApk, TextView tvHomeDoc,
            TextView tvHomePhoneInfo, TextView tvHomeSettings, TextView tvHomeVideo, TextView tvTabEdit, TextView tvTabHome,
            TextView tvTabIdentify, TextView tvTabPhoto) {
        // A count of 0 matches onFieldChange in the subclass, which returns false, because no
        // fields are observed.
        super((Object) bindingComponent, root, 0);
        this.flFragment = flFragment;
        this.llHome = llHome;
        this.tvHomeAlbum = tvHomeAlbum;
        this.tvHomeApk = tvHomeApk;
        this.tvHomeDoc = tvHomeDoc;
        this.tvHomePhoneInfo = tvHomePhoneInfo;
        this.tvHomeSettings = tvHomeSettings;
        this.tvHomeVideo = tvHomeVideo;
        this.tvTabEdit = tvTabEdit;
        this.tvTabHome = tvTabHome;
        this.tvTabIdentify = tvTabIdentify;
        this.tvTabPhoto = tvTabPhoto;
    }
}
