/*
 * Static screen showing the outcome of a card application. Its only setup is sizing the title
 * bar's status-bar area, and it reads nothing from the intent.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyApplyCreditCardResultBinding;

/**
 * 白金卡-申请结果
 */
public class ApplyCreditCardResultAty extends BaseActivity {
    AtyApplyCreditCardResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyApplyCreditCardResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Sizes the title bar's status-bar strip, the same setup step every screen in this flow
        // performs.
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
    }
}
