/*
 * Shows one recognition result passed in through the static myBean: an optional image, the name,
 * the score as a percentage, and a description with a fallback text.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdentifyResultBinding;

import java.text.DecimalFormat;

import stark.common.apis.base.IcrDataRet;

public class IdentifyResultActivity extends BaseAc<ActivityIdentifyResultBinding> {
    /**
     * Must be set before this activity starts; because it is static, it keeps the last result
     * until it is replaced.
     */
    public static IcrDataRet myBean;

    @Override
    public int onCreate() {
        return R.layout.activity_identify_result;
    }

    @Override
    public void initView() {
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 10));
    }

    @Override
    public void initData() {
        // Without a result, the layout stays as inflated.
        if (myBean == null) {
            return;
        }
        // An absent or empty image URL hides the image view instead of leaving an empty slot.
        if (myBean.baike_info.baike_url == null || TextUtils.isEmpty(myBean.baike_info.baike_url)) {
            this.mDataBinding.ivImage.setVisibility(View.GONE);
        } else {
            this.mDataBinding.ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(myBean.baike_info.baike_url).into(this.mDataBinding.ivImage);
        }
        this.mDataBinding.tvName.setText(myBean.name);
        // The score is shown as a percentage with one decimal. For example, 0.873 is shown as
        // 87.3% and 0.005 as 0.5%.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        this.mDataBinding.tvScore.setText(getString(R.string.test_rate) + decimalFormat.format(myBean.score * 100.0d) + "%");
        if (myBean.baike_info.description == null || TextUtils.isEmpty(myBean.baike_info.description)) {
            // A null or empty description shows the none string resource instead.
            this.mDataBinding.tvDescription.setText(R.string.none);
        } else {
            this.mDataBinding.tvDescription.setText(myBean.baike_info.description);
        }
    }
}
