/*
 * Shows one card application record, passed in as JSON through the "applyRecordDetail" extra.
 * onCreate inflates the binding before initView and initData, and both of those rely on it being
 * set. initView sizes the title bar's status-bar strip. initData decodes the record and fills
 * every text view. setStatus turns the numeric status into a label, and records whose card name
 * marks a UnionPay card hide some detail rows.
 */
package com.wallet.speedpay.module.card.apply_record_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityApplyRecordDetailBinding;
import com.wallet.speedpay.module.card.apply_record.ApplyRecordBean;
import com.wallet.speedpay.util.JsonUtils;

public class ApplyRecordDetailActivity extends BaseActivity {

    ActivityApplyRecordDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    private void initData() {
        String recordJson = getIntent().getStringExtra("applyRecordDetail");
        ApplyRecordBean applyRecordBean = JsonUtils.fromJson(recordJson, ApplyRecordBean.class);
        // The status arrives as a string, and Integer.parseInt throws NumberFormatException if it
        // is not a plain integer; for example, "3" becomes 3 and shows the sent-card label.
        setStatus(Integer.parseInt(applyRecordBean.getStatus()));
        binding.tvCardName.setText(applyRecordBean.getCard_name_local());
        // The shown text is the currency code followed by its localized name, for example "HKD"
        // plus the HKD string. Any code other than USD or HKD gets the CNY string appended.
        StringBuilder currencyBuilder = new StringBuilder(applyRecordBean.getCurrency());
        if ("USD".equals(applyRecordBean.getCurrency())) {
            currencyBuilder.append(getString(R.string.USD));
        } else if ("HKD".equals(applyRecordBean.getCurrency())) {
            currencyBuilder.append(getString(R.string.HKD));
        } else {
            currencyBuilder.append(getString(R.string.CNY));
        }
        binding.tvSettlementCurrency.setText(currencyBuilder);
        // Joins the price currency and the amount with one space, so "USD" and "20" give "USD 20".
        StringBuilder priceBuilder = new StringBuilder(applyRecordBean.getPrice_currency());
        priceBuilder.append(" ").append(applyRecordBean.getPrice());
        binding.tvPayAmount.setText(priceBuilder);
        binding.tvCourierServiceMerchant.setText(applyRecordBean.getExpress_vendor());
        binding.tvCourierOrderNo.setText(applyRecordBean.getExpress_no());
        binding.tvTheGoodsName.setText(applyRecordBean.getName());
        binding.tvTheGoodsMobile.setText(applyRecordBean.getMobile());
        binding.tvTheGoodsAddress.setText(applyRecordBean.getAddress());
        binding.tvReferrerCode.setText(applyRecordBean.getReferrer());
        binding.tvGoBackReason.setText(applyRecordBean.getReason());

        // For a UnionPay card two detail rows are always hidden. The return-reason row and its
        // divider are hidden too when the reason is null or empty.
        if(applyRecordBean.getCard_name().contains("银联卡")){
            binding.linearGoneUnionpay1.setVisibility(View.GONE);
            binding.linearGoneUnionpay2.setVisibility(View.GONE);
            if(TextUtils.isEmpty(applyRecordBean.getReason())){
                binding.linearBackReason.setVisibility(View.GONE);
                binding.linearBackReasonLine.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Statuses 8 and 11, and any value without a case, leave the label as the empty string, so the
     * status view is cleared.
     */
    private void setStatus(int status) {
        String statusText = "";

        switch (status) {
            case 1:
                statusText = getString(R.string.applying);
                break;
            case 2:
                statusText = getString(R.string.approval_pass);
                break;
            case 3:
                statusText = getString(R.string.had_send_card);
                break;
            case 4:
                statusText = getString(R.string.had_finish);
                break;
            case 8:
                break;
            case 9:
                statusText = getString(R.string.rejected);
                break;
            case 10:
                statusText = getString(R.string.had_cancel);
                break;
            case 11:
                break;
        }

        binding.tvApplyStatus.setText(statusText);
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
    }
}
