/*
 * Closing screen shown after a recharge record has been uploaded; its only action, the next-step
 * button, finishes it.
 */
package com.wallet.speedpay.module.white_gold_credit_card.recharge;

import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCreditCardRechargeResultBinding;

/**
 * 充值上传银行记录成功界面
 */
public class CreditCardRechargeResultAty extends BaseActivity {
    AtyCreditCardRechargeResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditCardRechargeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());

        // No other screen is started, so finishing returns to the activity below this one in the
        // back stack.
        binding.tvNextStep.setOnClickListener(v -> {
            finish();
        });
    }
}
