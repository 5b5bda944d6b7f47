// Stands in for the user-system UI module's user centre page (com.valtaza.usersysui, not in the
// first commit): the avatar photo uri and the buttons' actions. Sign-in is not offered, so the
// account actions do nothing; back, privacy and terms work.
package com.valtaza.usersysui.lib.base;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtaza.usersys.lib.user.bean.CsContact;

import java.io.File;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

public abstract class BaseUserCenterFragment extends BaseNoModelFragment<ViewDataBinding> {
    public Uri imageUri;

    public static Uri getImageUri(BaseUserCenterFragment fragment) {
        return fragment.imageUri;
    }

    public static void setImageUri(BaseUserCenterFragment fragment, Uri uri) {
        fragment.imageUri = uri;
    }

    public static Uri createImageUri(BaseUserCenterFragment fragment) {
        return Uri.fromFile(new File(fragment.requireContext().getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg"));
    }

    public static String getContactContent(BaseUserCenterFragment fragment, CsContact contact) {
        StringBuilder content = new StringBuilder();
        if (contact.qq != null) {
            content.append("QQ: ").append(contact.qq).append('\n');
        }
        if (contact.email != null) {
            content.append("Email: ").append(contact.email).append('\n');
        }
        if (contact.phone != null) {
            content.append("Tel: ").append(contact.phone);
        }
        return content.toString().trim();
    }

    public static void onDialogCancel(BaseUserCenterFragment fragment) {
    }

    public static void onUpdateResult(BaseUserCenterFragment fragment, int code, String message, Boolean success) {
        fragment.dismissDialog();
    }

    public static void onAvatarClick(BaseUserCenterFragment fragment, View view) {
    }

    public static void onNicknameClick(BaseUserCenterFragment fragment, View view) {
    }

    public static void onBindPhoneClick(BaseUserCenterFragment fragment, View view) {
    }

    public static void onContactClick(BaseUserCenterFragment fragment, View view) {
    }

    public static void onLogoutClick(BaseUserCenterFragment fragment, View view) {
    }

    public static void onDelAccountClick(BaseUserCenterFragment fragment, View view) {
    }

    public static void onPrivacyClick(BaseUserCenterFragment fragment, View view) {
        BaseWebviewActivity.openAssetPrivacy(fragment.getContext());
    }

    public static void onTermsClick(BaseUserCenterFragment fragment, View view) {
        BaseWebviewActivity.openAssetTerms(fragment.getContext());
    }

    public static void onBackClick(BaseUserCenterFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }
}
