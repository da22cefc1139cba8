/*
 * Result screen of the card number check in the activation flow. Its one action forwards the
 * "card_no" it was started with to the activation screen, without checking it and without closing
 * this screen.
 */
package com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCardVerifyResultBinding;

/**
 * 激活-卡号验证结果
 */
public class CardVerifyResultAty extends BaseActivity {

    AtyCardVerifyResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCardVerifyResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // Opens the activation screen with this screen's "card_no", as CardPostSureVerifyAty does,
        // and leaves this screen on the back stack.
        binding.tvFinish.setOnClickListener((View v) -> {
            // The extra is read from this screen's intent at click time rather than stored, so a
            // missing "card_no" is passed on as null.
            startActivity(new Intent(CardVerifyResultAty.this, CreditCardActivationAty.class)
                    .putExtra("card_no", getIntent().getStringExtra("card_no")));
        });
    }
}
