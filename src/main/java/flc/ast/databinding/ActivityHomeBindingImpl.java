/*
 * Concrete home-screen binding that finds each view under root by id and keeps one dirty flag for
 * the rebind cycle. invalidateAll sets the flag and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. The layout binds no data, so executing a rebind does nothing
 * beyond clearing the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for the home screen. Its ids are not pinned, so it looks its views up itself.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById infers each parameter's type, so a view of the wrong class under an id
        // throws ClassCastException here. An id that is not under root leaves that field null.
        super(bindingComponent, root, root.findViewById(R.id.flFragment), root.findViewById(R.id.llHome),
                root.findViewById(R.id.tvHomeAlbum), root.findViewById(R.id.tvHomeApk),
                root.findViewById(R.id.tvHomeDoc), root.findViewById(R.id.tvHomePhoneInfo), root.findViewById(R.id.tvHomeSettings),
                root.findViewById(R.id.tvHomeVideo), root.findViewById(R.id.tvTabEdit),
                root.findViewById(R.id.tvTabHome), root.findViewById(R.id.tvTabIdentify),
                root.findViewById(R.id.tvTabPhoto));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the flag consistent between a thread that invalidates and one that asks
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
