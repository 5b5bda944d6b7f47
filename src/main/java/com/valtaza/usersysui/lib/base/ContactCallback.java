/*
 * Handles the reply to a contact request for the user-center fragment. The payload is cast to
 * CsContact, and on success a dialog is shown whose title and confirm text come from string
 * resources and whose body the fragment builds from the contact.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.user.bean.CsContact;
import com.valtaza.usersysui.lib.R;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class ContactCallback implements INewReqRetCallback {
    public final BaseUserCenterFragment fragment;

    public ContactCallback(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int code, String str, Object obj) {
        CsContact bean = (CsContact) obj;
        BaseUserCenterFragment f = fragment;
        f.dismissDialog();
        // A null bean is treated as failure and str goes to ToastUtils.showShort instead. The dialog is dismissed
        // before either path.
        if (bean == null) {
            ToastUtils.showShort(str);
        } else {
            // noLeftBtn(true) leaves only the right-hand confirm button, so the dialog offers a
            // single action that simply closes it.
            GeneralEvtDialog d = new GeneralEvtDialog.Builder(f.getActivity()).title(f.getString(R.string.usu_contact_developer)).content(
                BaseUserCenterFragment.getContactContent(f, bean)).noLeftBtn(true).rightBtnText(f.getString(R.string.str_confirm)).build();
            d.show();
        }
    }
}
