// Stand-in for the data-binding runtime's DataBindingUtil (the runtime is not served): inflates the
// layout and builds its binding through the app's generated mapper, <package>.DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        try {
            // Unlike the library, which binds through its own merged mapper, this stub loads the
            // mapper class named after the app's package by reflection and throws
            // IllegalStateException if it cannot be loaded or called.
            Object mapper = Class.forName(root.getContext().getPackageName() + ".DataBinderMapperImpl")
                    .getConstructor().newInstance();
            return (T) mapper.getClass().getMethod("getDataBinder", DataBindingComponent.class, View.class, int.class)
                    .invoke(mapper, null, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for layout " + layoutId, e);
        }
    }
}
