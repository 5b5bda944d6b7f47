package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;

/**
 * Maps a layout to its binding, as the data-binding generator would: layout activity_home_album is
 * bound by databinding.ActivityHomeAlbumBindingImpl, whose views are those of sViewsWithIds taken in
 * id order (a SparseIntArray keeps its keys in order; the order of the binding's fields).
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId)
            throws ReflectiveOperationException {
        // For example, activity_home_album becomes ActivityHomeAlbumBindingImpl in the databinding
        // package under this class's package. A name with "__" or a trailing "_" has an empty
        // part, and charAt then throws.
        StringBuilder name = new StringBuilder(getClass().getPackage().getName()).append(".databinding.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> impl;
        // append changes the builder itself, so the fallback name in the catch already ends in
        // BindingImpl. If that class is missing too, ClassNotFoundException reaches the caller.
        try {
            impl = Class.forName(name.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            // A layout of the apkextract module: its binding is generated in the module's package.
            impl = Class.forName(name.toString().replace(getClass().getPackage().getName() + ".databinding.",
                    "com.valtaza.apkextract.lib.databinding."));
        }
        SparseIntArray ids = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
        // This assumes one public constructor taking (component, root, views...). sViewsWithIds
        // needs at least as many entries as there are view parameters, or keyAt fails. A view
        // missing from root is passed as null.
        Constructor<?> constructor = impl.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        args[0] = component;
        args[1] = root;
        for (int i = 2; i < args.length; i++) {
            args[i] = root.findViewById(ids.keyAt(i - 2));
        }
        return (ViewDataBinding) constructor.newInstance(args);
    }
}
