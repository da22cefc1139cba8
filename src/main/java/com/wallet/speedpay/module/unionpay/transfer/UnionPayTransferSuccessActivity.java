/*
 * Success screen for a UnionPay transfer: both the finish button and the title bar's back icon
 * start MainActivity with a plain intent and no flags. This screen never calls finish, so whether
 * earlier screens are cleared depends on how MainActivity is declared.
 */
package com.wallet.speedpay.module.unionpay.transfer;

import android.content.Intent;
import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityUnionpayTransferSuccessBinding;
import com.wallet.speedpay.module.main.main.MainActivity;

public class UnionPayTransferSuccessActivity extends BaseActivity {
    ActivityUnionpayTransferSuccessBinding binding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnionpayTransferSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());

        binding.tvFinish.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        binding.titleBar.setLeftImageOnclick(v -> startActivity(new Intent(this, MainActivity.class)));
    }
}
