/*
 * Shows the signed-in user's mobile number and its area label, and offers account cancellation.
 * PersonInfoViewModel loads the profile on every resume and sends progress, error text and the
 * profile back through LiveData. The success, progress and error values of a second view model,
 * SafeSetViewModel, are observed here as well. Cancellation is two dialogs in a row; the last
 * confirm clears stored account data, posts a logged-out LoginEvent and closes the screen.
 */
package com.wallet.speedpay.module.account.person_info;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityPersonInfoBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.safe_set.SafeSetViewModel;
import com.wallet.speedpay.module.event_bus.LoginEvent;
import com.wallet.speedpay.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoActivity extends BaseActivity {

    ActivityPersonInfoBinding binding;
    PersonInfoViewModel viewModel;
    SafeSetViewModel safeSetViewModel;
    /**
     * Holds whichever dialog is showing at the moment. The tip dialog and the success dialog both
     * use it, so each button listener dismisses whatever dialog is stored here when it is clicked.
     */
    private Dialog commonDialg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the profile on every resume, the first one included. This works because
        // initViewModel runs in onCreate, which always comes before onResume.
        viewModel.getPersonInfo();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PersonInfoViewModel.class);
        viewModel.isShowProgress.observe(this, this::showProgressDialog);
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        viewModel.personInforesponse.observe(this, this::getPeresonInfoSuccess);
        safeSetViewModel = new ViewModelProvider(this).get(SafeSetViewModel.class);
        safeSetViewModel.isSuccess.observe(this, this::outLoginSuccess);
        safeSetViewModel.isShowProgress.observe(this, isShow -> {
            if (isShow) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        safeSetViewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
    }


    /**
     * Acts only when the mobile is non-empty, and shows it unchanged. If it contains '-', the part
     * before the first '-' picks the area label: "852-12345678" splits to ["852", "12345678"] and
     * shows the china_xg string. A prefix that matches no case, or a number without '-', leaves
     * tvArea unchanged.
     */
    private void getPeresonInfoSuccess(PersonInfoResponse personInfoResponse) {
        if (!TextUtils.isEmpty(personInfoResponse.getMobile())){
            binding.tvMobile.setText(personInfoResponse.getMobile());
            if (personInfoResponse.getMobile().contains("-")) {
                String stringArray[] = personInfoResponse.getMobile().split("-");
                switch (stringArray[0]) {
                    case "86":
                        binding.tvArea.setText(getString(R.string.china));
                        break;
                    case "852":
                        binding.tvArea.setText(getString(R.string.china_xg));
                        break;
                    case "853":
                        binding.tvArea.setText(getString(R.string.china_am));
                        break;
                    case "886":
                        binding.tvArea.setText(getString(R.string.china_tw));
                        break;
                }
            }
        }
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvCancellationAccount.setOnClickListener(v -> {
            showTipDialog();
        });
    }

    private void showTipDialog() {
        commonDialg = DialogUtil.INSTANCE.showCenter(this, R.layout.dialog_cancellation_account);
        commonDialg.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismiss has to come before showSuccessDialog, because that method puts the new
            // dialog in commonDialg. In the other order this click would dismiss the success
            // dialog instead.
            commonDialg.dismiss();
            showSuccessDialog();
        });
        commonDialg.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            commonDialg.dismiss();
        });


    }

    private void showSuccessDialog() {
        commonDialg = DialogUtil.INSTANCE.showCenter(this, R.layout.dialog_cancellation_account_success);
        commonDialg.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            commonDialg.dismiss();
            outLoginSuccess(true);
        });

    }

    /**
     * Clears stored user info and the login flag, then posts a LoginEvent with success false to
     * EventBus subscribers, then closes this screen. It is reached from the cancellation success
     * dialog and from safeSetViewModel.isSuccess.
     */
    private void outLoginSuccess(boolean isSuccess) {
        AccountInfoManager.getInstance().clearUserInfo();
        AccountInfoManager.getInstance().setLoginState(false);
        LoginEvent event = new LoginEvent();
        event.setSuccess(false);
        EventBus.getDefault().post(event);
        finish();
    }
}
