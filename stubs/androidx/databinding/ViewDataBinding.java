// Stand-in for the data-binding runtime's ViewDataBinding (the runtime is not served): it holds the
// root view and runs a pending rebind; the app's bindings have no variables.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    protected void requestRebind() {
        // Unlike the runtime, repeated calls post repeated rebinds here.
        mRoot.post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
