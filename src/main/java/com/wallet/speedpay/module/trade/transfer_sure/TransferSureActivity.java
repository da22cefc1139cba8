/*
 * Confirmation screen for a transfer: after the layout and status-bar padding are set up, tapping
 * the submit button opens TransferSuccessActivity. It sends no request and passes no extras, and
 * it stays in the back stack, so finishing the success screen returns here.
 */
package com.wallet.speedpay.module.trade.transfer_sure;

import android.content.Intent;
import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityTransferSureBinding;
import com.wallet.speedpay.module.trade.transfer_success.TransferSuccessActivity;

public class TransferSureActivity extends BaseActivity {
    ActivityTransferSureBinding binding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferSureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvSureSubmit.setOnClickListener(v -> startActivity(new Intent(this, TransferSuccessActivity.class)));
    }
}
