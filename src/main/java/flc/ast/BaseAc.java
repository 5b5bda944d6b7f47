/*
 * Routes both the item click and the item child click of any list adapter that registers this
 * screen to onItemClickCallback. A subclass therefore overrides one method to handle both kinds of
 * click.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The app's base screen: item clicks and item child clicks of its lists both go to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
        implements OnItemClickListener, OnItemChildClickListener {

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Does nothing unless a subclass overrides it, so clicks on a registered list are ignored by
     * default.
     */
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
