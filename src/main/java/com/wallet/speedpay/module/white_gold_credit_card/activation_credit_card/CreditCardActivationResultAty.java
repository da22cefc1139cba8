package com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card;

import android.os.Bundle;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCreditCardActivationResultBinding;

/**
 * 白金卡-激活结果: static page shown once the card is active and its PIN set. Back returns to the
 * screen under the activation flow (CreditCardActivationAty finishes itself).
 */
public class CreditCardActivationResultAty extends BaseActivity {
    AtyCreditCardActivationResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditCardActivationResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.titleBar.setTitle(getString(R.string.screens_credit_card_activation_success));
    }
}
