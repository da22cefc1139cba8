/*
 * Lets the user pick between a physical ("normal") and a virtual card, then passes that choice and
 * the referral code from the launching intent on to CardInfoFillInActivity. The toggle button
 * flips cardType, and jumpToInfoFillIn reads it when the next-step button is pressed. When the
 * fill-in flow returns the expected result code, this screen passes the same code to its own
 * caller and closes, so the whole chain of screens unwinds together.
 */
package com.wallet.speedpay.module.card.card_apply;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityCardApplyBinding;
import com.wallet.speedpay.module.card.card_info_fill_in.CardInfoFillInActivity;
import com.wallet.speedpay.util.language.MultiLanguageUtil;
import com.wallet.speedpay.constants.CodeConstants;

/**
 * 申请卡aty
 */
public class CardApplyActivity extends BaseActivity {
    ActivityCardApplyBinding binding;

    /*卡类型 normal 实体卡，virtual 虚拟卡*/
    private String cardType = "normal";
    //推荐码
    private String referrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initData() {
        // The extra key "referrrCode" is used exactly as spelled here and again in
        // jumpToInfoFillIn; if the extra is absent, the field stays null and null is forwarded.
        referrCode = getIntent().getStringExtra("referrrCode");
    }


    private void initView() {
        //提示图片国际化
        if (MultiLanguageUtil.getInstance().getLanguageType(getBaseContext()) == MultiLanguageUtil.LANGUAGE_EN) {
            binding.ivTip.setImageResource(R.mipmap.ic_apply_card_tip_en);
        } else {
            binding.ivTip.setImageResource(R.mipmap.ic_apply_card_tip);
        }
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvNextStep.setOnClickListener(v -> {
            jumpToInfoFillIn();
        });
        binding.tvChooseCardType.setOnClickListener(v -> {

            // Each click flips the type, and the label then offers the other type. For example,
            // going from "normal" to "virtual" sets the text inviting the user to apply for a
            // normal card instead.
            switch (cardType) {
                case "virtual":
                    cardType = "normal";
                    binding.tvChooseCardType.setText(getString(R.string.i_want_to_apply_virtual_card));
                    binding.ivCardType.setImageResource(R.mipmap.common_card_big);
                    binding.tvApplyTip.setText(getString(R.string.normal_card_free_for_a_limited_time_apply));
                    break;
                case "normal":
                    cardType = "virtual";
                    binding.tvChooseCardType.setText(getString(R.string.i_want_to_apply_normal_card));
                    binding.ivCardType.setImageResource(R.mipmap.ic_virtual_card);
                    binding.tvApplyTip.setText(getString(R.string.virtual_card_free_for_a_limited_time_apply));
                    break;
            }
        });
    }

    private void jumpToInfoFillIn() {
        Intent intent = new Intent(this, CardInfoFillInActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("referrrCode", referrCode);
        // onActivityResult uses this request code to recognise results coming back from this
        // launch.
        startActivityForResult(intent, CodeConstants.JUMP_TO_CARD_APPLY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. The result code is the same one CardApplySuccessActivity sets on
        // exit, and re-posting it lets this screen's caller close as well.
        if (requestCode == CodeConstants.JUMP_TO_CARD_APPLY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_CARD_APPLY_RESULT_CODE) {
            setResult(CodeConstants.JUMP_TO_CARD_APPLY_RESULT_CODE);
            finish();
        }
    }
}
