/*
 * Screen for setting a new password with an SMS code sent to a phone number. onCreate wires the
 * views, then chooses the mode from the stored mobile number, then subscribes to
 * ResetPasswordViewModel. Sending a code stores the returned code token and hands the send button
 * to SmsCountDownUtil. The finish button builds a request from code, token and hashed password,
 * encrypts it and sends it to the forget or reset endpoint according to the mode. The two modes
 * report success through different LiveData and end the screen differently.
 */
package com.wallet.speedpay.module.account.reset_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.PrivRequest;
import com.wallet.speedpay.api.request.ResetPasswordRequest;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityResetPasswordBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.bean.UserInfoBean;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.SmsCountDownUtil;
import com.wallet.speedpay.util.encrypt.Md5Util;
import com.wallet.speedpay.util.encrypt.RSAUtils;
import com.wallet.speedpay.constants.CodeConstants;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    ActivityResetPasswordBinding binding;
    private ResetPasswordViewModel viewModel;
    SmsCountDownUtil countDownUtil;
    /**
     * Area code without a leading plus. It comes from the stored mobile or the area picker and is
     * joined to the number with a dash when sending a code, e.g. "86" and "12345678901" give
     * "86-12345678901".
     */
    private String areaCode = "86";
    /**
     * Filled from the send-code response and sent back as the t field; stays empty if no code was
     * sent on this screen.
     */
    private String codeToken = "";
    //先判断是重置密码还是修改密码
    private String type = "";
    public static final String FORGET_PASSWORD = "forget";
    public static final String RESET_PASSWORD = "reset";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // The view model is attached last; it is only used from click handlers, which cannot run
        // before onCreate returns.
        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        viewModel.isShowProgress.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        viewModel.errorMsg.observe(this, msg -> {
            showOneBtnCustomDialog(msg);
        });
        // Reset success arrives as user data and ends with a confirm dialog; forget success
        // arrives as a flag and ends with a toast.
        viewModel.userInfoResponse.observe(this, this::resetPasswordSuccess);
        viewModel.sendSmsCodeResponse.observe(this, this::sendSmsCodeSuccess);
        viewModel.isFindPasswordSuccess.observe(this,this::findPasswordSuccess);
    }

    /**
     * The flag value is ignored; the view model only ever posts true.
     */
    public void findPasswordSuccess(boolean success) {
        Toast.makeText(this, getString(R.string.password_change_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    private void sendSmsCodeSuccess(SendSmsCodeResponse response) {
        if (countDownUtil == null) {
            countDownUtil = new SmsCountDownUtil();
        }
        countDownUtil.countDown(binding.tvSendSmsCode);
        codeToken = response.getCode_token();
    }

    private void resetPasswordSuccess(UserInfoBean userInfoBean) {
        showOneButtonClickDialog(getString(R.string.password_change_success), getString(R.string.konw), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dismissCustomDialog();
            }
        });
    }

    private void initData() {
        String mobile = AccountInfoManager.getInstance().getMobile();
        if (!mobile.isEmpty()) {
            // The stored mobile has the form area-number, e.g. "86-12345678901" gives area code
            // "86" and number "12345678901".
            areaCode = mobile.split("-")[0];
            binding.mobileView.setAreaText("+" + areaCode);
            binding.mobileView.setMobile(mobile.split("-")[1]);
            // A stored number selects the reset endpoint, an empty one the forget endpoint.
            type = RESET_PASSWORD;
        } else {
            type = FORGET_PASSWORD;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            judgeFinishButtonEnable();
        }
    };

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvSendSmsCode.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.mobileView.addTextWatcher(textWatcher);
        binding.editSmscode.addTextChangedListener(textWatcher);
        binding.llPassword.addTextWatcher(textWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // area code picker result
        if (requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE) {
            String code = data.getStringExtra("areaCode");
            binding.mobileView.setAreaText(code);
            // The picker returns the code with a plus, e.g. "+44"; the label shows it as is, while
            // areaCode keeps "44" so the dash-joined account carries no plus.
            areaCode = code.replace("+", "");
        }
    }

    private void judgeFinishButtonEnable() {
        String mobile = binding.mobileView.getAccount();
        String smsCode = binding.editSmscode.getText().toString().trim();
        String password = binding.llPassword.getText();
        // Finish stays disabled until all three fields are non-empty; only the SMS code is trimmed
        // before the check.
        if (mobile.isEmpty() || smsCode.isEmpty() || password.isEmpty()) {
            binding.tvFinish.setEnabled(false);
        } else {
            binding.tvFinish.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_sms_code:
                sendSmsCode();
                break;
            case R.id.tv_finish:
                resetPassword();
                break;
        }
    }

    private void resetPassword() {
        String password = binding.llPassword.getText();
        String code = binding.editSmscode.getText().toString().trim();
        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setC(code);
        request.setT(codeToken);
        // The password is MD5-hashed before it leaves the device, so the server receives only the
        // hash, in np.
        request.setNp(Md5Util.md5(password));
        String bodyJson = JsonUtils.toJson(request);
        //公钥加密
        String encryptedBody = RSAUtils.encrypt(bodyJson,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\nHvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\ns+467f+S9FlCdxxV0wIDAQAB");
        // The encrypted JSON is wrapped again as the priv field of a second JSON object, and that
        // string is what either endpoint receives.
        PrivRequest privRequest = new PrivRequest();
        privRequest.setPriv(encryptedBody);
        String json = JsonUtils.toJson(privRequest);
        if (FORGET_PASSWORD.equals(type)) {
            viewModel.forgetPassword(json);
        } else if (RESET_PASSWORD.equals(type)) {
            viewModel.resetPassword(json);
        }
    }

    private void sendSmsCode() {
        String mobile = binding.mobileView.getAccount();
        if (mobile.isEmpty()) {
            Toast.makeText(this, getString(R.string.mobile_phone_not_empty), Toast.LENGTH_SHORT).show();
            return;
        } else if (areaCode.equals("86") && mobile.length() != 11) {
            Toast.makeText(this, getString(R.string.mobile_phone_error), Toast.LENGTH_SHORT).show();
            return;
        }
        String account = areaCode + "-" + mobile;
        viewModel.sendSmcode(account);
    }
}
