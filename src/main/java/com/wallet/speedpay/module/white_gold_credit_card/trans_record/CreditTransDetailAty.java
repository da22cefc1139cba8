/*
 * Shows every field of one card transaction, received as JSON under the detailInfo extra that the
 * list screen builds from the tapped record. initData decodes it and fills the labels, mapping
 * intent and status strings to the same labels and colors the list rows use. Optional metadata
 * decides which sections appear. The recharge section needs both a source and a destination card.
 * The merchant section needs both a merchant name and a merchant trade number; when it shows, it
 * replaces the remark section and the trade number shows the metadata's transaction_id.
 */
package com.wallet.speedpay.module.white_gold_credit_card.trans_record;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.bean.WhiteGlodCardTradeRecordBean;
import com.wallet.speedpay.databinding.AtyCreditTransDetailBinding;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.TimeUtils;

public class CreditTransDetailAty extends BaseActivity {

    private String imageUrl;
    AtyCreditTransDetailBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditTransDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initData() {
        String detailInfo = getIntent().getStringExtra("detailInfo");
        // With no extra, nothing is filled and the layout keeps its defaults.
        if (!TextUtils.isEmpty(detailInfo)) {
            WhiteGlodCardTradeRecordBean bean = JsonUtils.fromJson(detailInfo,WhiteGlodCardTradeRecordBean.class);
            binding.tvTradeTime.setText(TimeUtils.ISOTimeToFormat(bean.getCreatedAt()));
            setTradeType(bean.getIntent(),bean.getXmetadata());
            setState(bean.getStatus());
            StringBuilder sbAmount = new StringBuilder();
            // Same sign rule as the list rows: only CREDIT gets a plus sign.
            if (bean.getEntryType().equals("CREDIT")) {
                sbAmount.append("+");
            } else {
                sbAmount.append("-");
            }
            sbAmount.append(bean.getCurrency()).append(" ").append(bean.getAmount());
            binding.tvAmount.setText(sbAmount);
            binding.tvRemitRemark.setText(bean.getDescription());
            // This is the record id; the merchant branch below may replace it.
            binding.tvTradeNo.setText(bean.getId());
            // Missing metadata or card fields become empty text, and the check below uses that to
            // decide whether the section is shown.
            binding.tvRechargeFromCardNo.setText(bean.getXmetadata()!=null&&bean.getXmetadata().getSrcCard()!=null?bean.getXmetadata().getSrcCard():"");
            binding.tvRechargeToCardNo.setText(bean.getXmetadata()!=null&&bean.getXmetadata().getDstCard()!=null?bean.getXmetadata().getDstCard():"");
            // The recharge section shows only when both card numbers are non-empty.
            if (TextUtils.isEmpty(binding.tvRechargeFromCardNo.getText())||TextUtils.isEmpty(binding.tvRechargeToCardNo.getText())){
                binding.linearRecharge.setVisibility(View.GONE);
            }else {
                binding.linearRecharge.setVisibility(View.VISIBLE);
            }
            binding.merchantTradeNo.setText(bean.getXmetadata()!=null&&bean.getXmetadata().getOut_trade_no()!=null?bean.getXmetadata().getOut_trade_no():"");
            binding.merchantName.setText(bean.getXmetadata()!=null&&bean.getXmetadata().getMch_name()!=null?bean.getXmetadata().getMch_name():"");

            // Merchant details need both name and trade number; otherwise the remark section is
            // shown in their place.
            if (TextUtils.isEmpty(binding.merchantName.getText()) || TextUtils.isEmpty(binding.merchantTradeNo.getText())){
                binding.linearMerchant.setVisibility(View.GONE);
                binding.linearRemark.setVisibility(View.VISIBLE);
            }else {
                binding.linearMerchant.setVisibility(View.VISIBLE);
                binding.linearRemark.setVisibility(View.GONE);
                // Replaces the record id set above, so only merchant transactions show the
                // metadata's transaction_id.
                binding.tvTradeNo.setText(bean.getXmetadata().getTransaction_id());
            }
        }
    }

    /**
     * Sets both the type label and the amount caption. The caption is the type text followed by
     * R.string.amount, e.g. R.string.refund plus R.string.amount for a refund.
     */
    private void setTradeType(String intent, WhiteGlodCardTradeRecordBean.XmetadataBean bean) {
        Log.i("intent",intent);
        switch (intent) {
            case "topup":
                binding.tvTradeType.setText(getString(R.string.recharge));
                binding.tvAmountType.setText(getString(R.string.recharge)+getString(R.string.amount));
                break;
            case "transfer":
                binding.tvTradeType.setText(getString(R.string.transfer_to_white_gold_card_adapter));
                binding.tvAmountType.setText(getString(R.string.transfer_to_white_gold_card_adapter)+getString(R.string.amount));
                break;
            case "interest":
                binding.tvTradeType.setText(getString(R.string.li_xi));
                binding.tvAmountType.setText(getString(R.string.li_xi)+getString(R.string.amount));
                break;
            case "fee":
                binding.tvTradeType.setText(getString(R.string.fee));
                binding.tvAmountType.setText(getString(R.string.fee)+getString(R.string.amount));
                break;
            case "charge":
                binding.tvTradeType.setText(getString(R.string.shou_fei));
                binding.tvAmountType.setText(getString(R.string.shou_fei)+getString(R.string.amount));
                break;
            case "cashback":
                binding.tvTradeType.setText(getString(R.string.cash_back));
                binding.tvAmountType.setText(getString(R.string.cash_back)+getString(R.string.amount));
                break;
            case "repay":
                binding.tvTradeType.setText(getString(R.string.chang_huan));
                binding.tvAmountType.setText(getString(R.string.chang_huan)+getString(R.string.amount));
                break;
            case "refund":
                binding.tvTradeType.setText(getString(R.string.refund));
                binding.tvAmountType.setText(getString(R.string.refund)+getString(R.string.amount));
                break;
            default:
                binding.tvTradeType.setText(getString(R.string.other));
                binding.tvAmountType.setText(getString(R.string.other)+getString(R.string.amount));
                break;
        }
        // An annual fee overrides only the type label, and the amount caption keeps the switch's
        // text. Exceptions here, such as from null metadata, are swallowed.
        try {
            String fee_type = bean.getFeetype();
            if (fee_type.equals("annual fee")){
                binding.tvTradeType.setText(getString(R.string.nian_fei));
            }
        }catch (Exception ignored){

        }

    }

    /**
     * Uses the same status-to-text and color mapping as the list rows; any status not listed gets
     * R.string.transfer_process in the warning color.
     */
    private void setState(String status) {

        switch (status) {
            case "pending":
                setStateUi(getString(R.string.wait_process),getColor(R.color.warn_color));
                break;
            case "posted":
                setStateUi(getString(R.string.had_finish),getColor(R.color.font_5d6164));
                break;
            case "declined":
                setStateUi(getString(R.string.recharge_refuse),getColor(R.color.warn_color));
                break;
            case "void":
                setStateUi(getString(R.string.transfer_failed),getColor(R.color.error_color));
                break;
            default:
                setStateUi(getString(R.string.transfer_process),getColor(R.color.warn_color));
                break;
        }
    }

    /**
     * Sets the color and text together, so every status branch styles the label the same way.
     */
    private void setStateUi(String state, int color) {
        binding.tvTradeStatus.setTextColor(color);
        binding.tvTradeStatus.setText(state);
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
    }

}
