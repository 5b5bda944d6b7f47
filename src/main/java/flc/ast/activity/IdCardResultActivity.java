/*
 * Shows a scanned identity card from the static list listInfo and copies its text fields to the
 * clipboard. Entries 0 and 1 are image sources loaded with Glide. Entries 2 to 8 fill single text
 * views, and entries 9 and 10 are joined with a hyphen. An empty list leaves the views as laid
 * out; any other list must hold at least 11 entries.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdCardResultBinding;

import java.util.ArrayList;
import java.util.List;

public class IdCardResultActivity extends BaseAc<ActivityIdCardResultBinding> {

    /**
     * Static, so callers fill it before starting this screen, and it keeps its contents after the
     * screen closes.
     */
    public static List<String> listInfo=new ArrayList<>();
    @Override
    public int onCreate() {
        return R.layout.activity_id_card_result;
    }

    @Override
    public void initData() {
        // An empty list skips all binding.
        if (listInfo.size()==0){
            return;
        }
        Glide.with(this).load(listInfo.get(0)).into(mDataBinding.ivIdFront);
        Glide.with(this).load(listInfo.get(1)).into(mDataBinding.ivIdNegative);
        mDataBinding.tvName.setText(listInfo.get(2));
        mDataBinding.tvSex.setText(listInfo.get(3));
        mDataBinding.tvNation.setText(listInfo.get(4));
        mDataBinding.tvBirth.setText(listInfo.get(5));
        mDataBinding.tvAddress.setText(listInfo.get(6));
        mDataBinding.tvIdNum.setText(listInfo.get(7));
        mDataBinding.tvOffice.setText(listInfo.get(8));
        // Two values such as "A" and "B" are shown as "A-B".
        mDataBinding.tvStartDate.setText(listInfo.get(9)+"-"+listInfo.get(10));
    }

    @Override
    public void initView() {
        mDataBinding.dvTitle.setOnClickListener(new FinishClickListener(this, 6));
        mDataBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvCopy) {
            // Each field is its label string followed by its value; lines are joined with
            // newlines, and the last one has no trailing newline.
            String info = getString(R.string.id_card_name_text) + listInfo.get(2) + "\n" +
                    getString(R.string.id_card_gender_text) + listInfo.get(3) + "\n" +
                    getString(R.string.id_card_nation_text) + listInfo.get(4) + "\n" +
                    getString(R.string.id_card_birthday_text) + listInfo.get(5) + "\n" +
                    getString(R.string.id_card_address_text) + listInfo.get(6) + "\n" +
                    getString(R.string.id_card_num_text) + listInfo.get(7) + "\n" +
                    getString(R.string.id_card_depart_text) + listInfo.get(8) + "\n" +
                    getString(R.string.id_card_date_text) + listInfo.get(9) +"-"+ listInfo.get(10);

            // The application context comes from Utils.getApp(), and the package name is used as
            // the clip label.
            ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(Utils.getApp().getPackageName(), info);
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShort(R.string.business_copy_finish);
        }
    }
}
