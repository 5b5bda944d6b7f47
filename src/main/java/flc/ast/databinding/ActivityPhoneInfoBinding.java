/*
 * Abstract view binding for a device information screen: an event container, a back image, a round
 * head image and eight text views for model, device, Android version, resolution, screen size,
 * storage, battery type and battery capacity. A subclass passes the views to the constructor, and
 * screen code writes each value into its text view through the public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityPhoneInfoBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    /**
     * ivHead is declared as the library's CircleImageView, not as a plain ImageView, so it keeps
     * that class's own API.
     */
    public final CircleImageView ivHead;
    public final TextView tvPhoneModel;
    public final TextView tvPhoneDevice;
    public final TextView tvAndroidVersion;
    public final TextView tvResolution;
    public final TextView tvScreenInch;
    public final TextView tvStorage;
    public final TextView tvBatteryType;
    public final TextView tvBatteryCapacity;

    /**
     * The eight TextView arguments are assigned by position. Swapping tvStorage with tvResolution
     * still compiles but shows each value under the other's label.
     */
    public ActivityPhoneInfoBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivBack, CircleImageView ivHead
            , TextView tvPhoneModel, TextView tvPhoneDevice, TextView tvAndroidVersion
            , TextView tvResolution, TextView tvScreenInch, TextView tvStorage
            , TextView tvBatteryType, TextView tvBatteryCapacity) {
        // 0 observed fields; onFieldChange is never driven by data here.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.tvPhoneModel = tvPhoneModel;
        this.tvPhoneDevice = tvPhoneDevice;
        this.tvAndroidVersion = tvAndroidVersion;
        this.tvResolution = tvResolution;
        this.tvScreenInch = tvScreenInch;
        this.tvStorage = tvStorage;
        this.tvBatteryType = tvBatteryType;
        this.tvBatteryCapacity = tvBatteryCapacity;
    }
}
