/*
 * Shows the transfer success screen. Both the Finish button and the title bar's back image start
 * MainActivity, so either exit leads to the main screen instead of stepping back through the
 * transfer screens.
 */
package com.wallet.speedpay.module.white_gold_credit_card.transfer_success;

import android.content.Intent;
import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityWhiteGoldTransferSuccessBinding;
import com.wallet.speedpay.module.main.main.MainActivity;

// 白金卡 转账 成功
public class WhiteGoldTransferSuccessActivity extends BaseActivity {
    ActivityWhiteGoldTransferSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhiteGoldTransferSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // Both listeners build the same intent, so the two exits behave identically.
        binding.tvFinish.setOnClickListener((v) -> {
            startActivity(new Intent(WhiteGoldTransferSuccessActivity.this, MainActivity.class));
        });
        binding.titleBar.setLeftImageOnclick((v) -> {
            startActivity(new Intent(WhiteGoldTransferSuccessActivity.this, MainActivity.class));
        });
    }

}
