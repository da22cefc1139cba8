/*
 * Final screen of the transfer flow: it inflates its view binding, pads the title bar for the
 * status bar, and closes itself when the finish button is tapped, returning to the screen beneath
 * it in the back stack.
 */
package com.wallet.speedpay.module.trade.transfer_success;

import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityTransferSuccessBinding;

public class TransferSuccessActivity extends BaseActivity {
    ActivityTransferSuccessBinding binding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvFinish.setOnClickListener(v -> finish());
    }
}
