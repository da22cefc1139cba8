/*
 * Second activation step, where the user retypes the card number. Only an exact match with the
 * "card_no" extra opens the activation screen, and it forwards that number. A mismatch or empty
 * entry shows a one-button dialog and keeps the user here to try again.
 */
package com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCardPostSureVerifyBinding;

/**
 * 激活-填写卡号
 *
 */
public class CardPostSureVerifyAty extends BaseActivity {
    AtyCardPostSureVerifyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCardPostSureVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        String cardNo = getIntent().getStringExtra("card_no");
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvNextStep.setOnClickListener((View v) -> {
            // Trimming means spaces typed around the number don't cause a mismatch, but spaces
            // inside it still do.
            String cardNoInput = binding.editCardNo.getText().toString().trim();
            // Empty input is rejected first, and otherwise the comparison is exact. For example,
            // an extra of "6225" matches a typed " 6225 " after trimming, but not "622 5".
            if (TextUtils.isEmpty(cardNoInput) || !cardNo.equals(cardNoInput)) {
                showOneBtnCustomDialog(getString(R.string.please_correct_card_no));
                return;
            }
            Intent intent = new Intent(CardPostSureVerifyAty.this, CreditCardActivationAty.class);
            intent.putExtra("card_no", cardNo);
            startActivity(intent);
            // Finishing here means that going back from activation returns past this check.
            finish();
        });
    }
}
