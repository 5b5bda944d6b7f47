/*
 * Watches user data and uses Glide to load the user's avatar URL into the ivHead view of
 * PhoneInfoActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.user.bean.User;

public final class HeadUrlObserver implements Observer {

    public final PhoneInfoActivity activity;

    public HeadUrlObserver(PhoneInfoActivity phoneInfoActivity) {
        this.activity = phoneInfoActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(final Object t) {
        final User user = (User) t;
        // A null user, a null URL or an empty URL leaves the current image untouched.
        if (user != null) {
            String headUrl = user.head_url;
            if (headUrl != null) {
                if (!TextUtils.isEmpty(headUrl)) {
                    final PhoneInfoActivity phoneInfoActivity = activity;
                    // Each change with a usable URL starts a new load into the same view.
                    Glide.with((Context) phoneInfoActivity.mContext).load(user.head_url).into(phoneInfoActivity.mDataBinding.ivHead);
                }
            }
        }
    }
}
