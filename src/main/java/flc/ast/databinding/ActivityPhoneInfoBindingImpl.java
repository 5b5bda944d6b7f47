/*
 * Binds a layout with an event container, a plain image, a circular image and eight text views,
 * and holds no bound data of its own. Its whole state is mDirtyFlags. invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * resets it to 0 without touching any view. The views are reached through the fields the base
 * class receives from the constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPhoneInfoBindingImpl extends ActivityPhoneInfoBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids map to indexes 1 through 11, matching the eleven child views the constructor
        // accepts.
        sViewsWithIds.put(R.id.ivPhoneInfoBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivPhoneInfoHead, 3);
        sViewsWithIds.put(R.id.tvPhoneDevice, 4);
        sViewsWithIds.put(R.id.tvPhoneModel, 5);
        sViewsWithIds.put(R.id.tvPhoneSystem, 6);
        sViewsWithIds.put(R.id.tvPhoneResolution, 7);
        sViewsWithIds.put(R.id.tvPhoneInches, 8);
        sViewsWithIds.put(R.id.tvPhoneStorage, 9);
        sViewsWithIds.put(R.id.tvPhoneBattery, 10);
        sViewsWithIds.put(R.id.tvPhoneCapacity, 11);
    }

    /**
     * Takes the root plus eleven views and forwards them unchanged to the base constructor.
     */
    public ActivityPhoneInfoBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, CircleImageView circleImageView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
            TextView eighthText) {
        super(bindingComponent, root, container, imageView, circleImageView, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText, eighthText);
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag under the lock means that after this call hasPendingBindings returns
        // true. For example, the flag goes from 0 to 1 and stays 1 until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released; the base class decides when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that writes it, so a concurrent clear in
        // executeBindings cannot be half-seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, but nothing is kept, so the views stay as they are.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the only work done here; after it, hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
