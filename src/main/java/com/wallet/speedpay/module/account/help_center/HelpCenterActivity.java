/*
 * Shows the help center page: onCreate inflates its view binding, sets it as the content view and
 * passes the title bar's status-bar layout to setStatusBarHeight; no other logic runs.
 */
package com.wallet.speedpay.module.account.help_center;

import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityHelpCenterBinding;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity {

    ActivityHelpCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.titleBar.getLlStatusBar());

    }

}
