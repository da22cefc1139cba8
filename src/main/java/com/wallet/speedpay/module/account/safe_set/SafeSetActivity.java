/*
 * Shows the security-settings screen and drives logout through SafeSetViewModel. Tapping log out
 * opens a two-button confirm dialog, and confirming it calls viewModel.logout. This activity
 * observes the ViewModel's progress, error and success LiveData. On success the local account
 * state is cleared, EventBus subscribers get a logout event, and the activity finishes.
 */
package com.wallet.speedpay.module.account.safe_set;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivitySafeSetBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.reset_password.ResetPasswordActivity;
import com.wallet.speedpay.module.event_bus.LoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 安全设置: change the login password, or log out.
 */
public class SafeSetActivity extends BaseActivity {

    ActivitySafeSetBinding binding;
    /**
     * Obtained through ViewModelProvider, so it lives as long as the activity scope, beyond
     * configuration changes.
     */
    SafeSetViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySafeSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView runs first; its logout lambda reads viewModel only when tapped, by which time
        // initViewModel has set it.
        initView();
        initViewModel();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.titleBar.setTitle(getString(R.string.screens_safe_set_title));
        binding.tvOutLogin.setText(getString(R.string.screens_out_login));
        // Logged in, so ResetPasswordActivity opens in its "reset" mode with the stored mobile.
        binding.llResetLoginPassword.setOnClickListener(v ->
                startActivity(new Intent(this, ResetPasswordActivity.class)));
        // Nothing is sent until the user confirms in the two-button dialog; closing the dialog
        // another way leaves the session untouched.
        binding.tvOutLogin.setOnClickListener(v ->
                showTwoBtnCustomDialog(getString(R.string.screens_sure_out_login),
                        getString(R.string.screens_out_login), v1 -> {
                            // The confirm dialog is closed first; logout then shows the progress
                            // dialog through isShowProgress.
                            dismissCustomDialog();
                            viewModel.logout();
                        }));
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(SafeSetViewModel.class);
        viewModel.isShowProgress.observe(this, this::showProgressDialog);
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        // Observed with this activity as owner, so updates arrive only while it is started, and
        // observation ends when it is destroyed.
        viewModel.isSuccess.observe(this, this::outLoginSuccess);
    }

    /**
     * Same local logout as PersonInfoActivity: the session is dropped, listeners hear
     * LoginEvent(false), and the user is back on the screen that opened this one.
     */
    private void outLoginSuccess(boolean isSuccess) {
        // Local cleanup runs only after the server accepted the logout; on error the dialog shows
        // and the user stays logged in.
        AccountInfoManager.getInstance().clearUserInfo();
        AccountInfoManager.getInstance().setLoginState(false);
        LoginEvent event = new LoginEvent();
        event.setSuccess(false);
        // Subscribers receive a LoginEvent whose success flag is false, which marks a logout
        // rather than a login.
        EventBus.getDefault().post(event);
        finish();
    }
}
