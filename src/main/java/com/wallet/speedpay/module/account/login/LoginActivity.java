/*
 * Runs a login screen that lets the user sign in either with a password or with an SMS code, and
 * hands an RSA-encrypted JSON request to LoginViewModel. onCreate inflates the binding, reads the
 * optional "fromData" extra, subscribes to the view model's LiveData, wires the views and then
 * builds the agreement text. The login button is enabled only when the agreement toggle is on and
 * the current mode's fields are non-empty. Every text change, mode switch and toggle re-checks
 * this. SMS login depends on an earlier successful sendSmsCode, because that call stores the
 * code_token the login request carries. On success it saves the user and posts bus events, then
 * either continues to SdkPayActivity with the extra or opens the main screen, and finishes itself.
 */
package com.wallet.speedpay.module.account.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.MyApplication;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.LoginRequest;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityLoginBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.register.RegisterActivity;
import com.wallet.speedpay.module.account.reset_password.ResetPasswordActivity;
import com.wallet.speedpay.module.event_bus.LoginEvent;
import com.wallet.speedpay.module.event_bus.MessageEvent;
import com.wallet.speedpay.module.sdk.SdkPayActivity;
import com.wallet.speedpay.module.webview.AgreementLoadActivity;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.SmsCountDownUtil;
import com.wallet.speedpay.util.encrypt.Md5Util;
import com.wallet.speedpay.util.encrypt.RSAUtils;
import com.wallet.speedpay.constants.CodeConstants;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the click listener for the views registered in initView; onClick dispatches on
 * the view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    // RSA public key used to encrypt the login request body
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\nHvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\ns+467f+S9FlCdxxV0wIDAQAB";

    /**
     * Obtained through ViewModelProvider, so the same instance outlives configuration changes of
     * this activity.
     */
    LoginViewModel viewModel;
    ActivityLoginBinding binding;

    /**
     * Created on the first successful SMS send and reused for every later send.
     */
    SmsCountDownUtil countDownUtil;
    /**
     * Stays null until a code has been sent successfully; smsCodeLogin sends whatever value it
     * holds.
     */
    private String code_token;
    /**
     * Dialing prefix without '+', joined to the number with a dash, e.g. "86" and "13812345678"
     * give "86-13812345678"; replaced by onActivityResult.
     */
    private String areaCode = "86";

    /**
     * Flipped by the select icon; while false, neither enable check turns the login button on.
     */
    private boolean isSelectAgreement = false;
    /**
     * Non-null only when the starting intent carried "fromData"; loginSuccess uses it to choose
     * the next screen.
     */
    private Serializable sdkPayParams;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read before any view work; it is null when the extra is absent.
        sdkPayParams = getIntent().getSerializableExtra("fromData");


        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // The view model must exist before initView attaches the text watchers, because the
        // watcher reads viewModel.isPasswordLogin on every edit.
        initViewModel();
        initView();
        setAgreementText();
    }

    /**
     * Opens AgreementLoadActivity, which receives the page URL and the title as "url" and "title"
     * extras.
     */
    private void jumpToAgreement(String url, String title) {
        Intent intent = new Intent(LoginActivity.this, AgreementLoadActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }


    /**
     * Concatenates five string resources into one sentence, finds each of the four linked pieces
     * with indexOf, and covers each one with a ClickableSpan and an orange ForegroundColorSpan.
     * For example, if the lead text is 10 characters long and the service agreement text is 8,
     * that link covers the range [10, 18). indexOf returns the first match, so a piece whose text
     * also appears earlier in the sentence gets linked at that earlier spot.
     */
    private void setAgreementText() {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(getString(R.string.i_have_reade_and_agree)).append(getString(R.string.su_fu_bao_service_agreement)).append(getString(R.string.utgl_su_fu_bao_service_agreement)).append(getString(R.string.brivavex_su_fu_bao_service_and_detail1)).append(getString(R.string.privacy_policy));

        String strAgree = ss.toString();
        String detailAgree = getString(R.string.su_fu_bao_service_agreement);
        String utglAgree = getString(R.string.utgl_su_fu_bao_service_agreement);
        String detailAgree2 = getString(R.string.brivavex_su_fu_bao_service_and_detail1);
        String privacy_text = getString(R.string.privacy_policy);

        // Each of these is -1 when its piece is not found; the checks below skip that piece.
        int from = strAgree.indexOf(detailAgree);
        int from2 = strAgree.indexOf(utglAgree);
        int from3 = strAgree.indexOf(detailAgree2);
        int from4 = strAgree.indexOf(privacy_text);

        // Each span draws in the link color without an underline and opens its own agreement URL
        // and title; the four differ only in those two resources.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                jumpToAgreement(getResources().getString(R.string.speedpayserveragreement_url), getString(R.string.su_fu_bao_agreement_and_detail));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor); // 设置字体颜色
                ds.setUnderlineText(false); //设置无下划线

            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                jumpToAgreement(getResources().getString(R.string.prepaid_server_agreement_url), getString(R.string.utgl_su_fu_bao_agreement_and_detail));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor); // 设置字体颜色
                ds.setUnderlineText(false); //设置无下划线

            }
        };


        // A transparent highlight stops a tapped link from keeping a colored background.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                jumpToAgreement(getResources().getString(R.string.brivavex_su_fu_bao_service_url), getString(R.string.brivavex_su_fu_bao_service_and_detail));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                jumpToAgreement(getResources().getString(R.string.privacy_policy_url), getString(R.string.privacy_policy_one));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // Only set when found, because setSpan rejects a negative start.
        if (from != -1) {
            ss.setSpan(clickableSpan, from, from + detailAgree.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")), from, detailAgree.length() + from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (from2 != -1) {
            ss.setSpan(clickableSpan2, from2, from2 + utglAgree.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")), from2, utglAgree.length() + from2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (from3 != -1) {
            ss.setSpan(clickableSpan3, from3, from3 + detailAgree2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")), from3, detailAgree2.length() + from3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        if (from4 != -1) {
            ss.setSpan(clickableSpan4, from4, from4 + privacy_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")), from4, privacy_text.length() + from4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvAgreement.setText(ss);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(ss);
    }


    /**
     * Registers the click targets, sends the title bar's right action to registration, and
     * attaches one shared watcher to the mobile, password and SMS fields.
     */
    public void initView() {


        binding.tvChangeLogin.setOnClickListener(this);
        binding.tvSendSmsCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvChangeLogin.setOnClickListener(this);
        binding.ivSelect.setOnClickListener(this);


        binding.titleBar.setRightTextViewOnclick((v) -> {
            jumpToRegister();
        });


        binding.tvForgetPassword.setOnClickListener(this);
        // The same watcher serves all three fields and re-checks the button for whichever mode is
        // active.
        binding.mobileView.addTextWatcher(mobiletextWatcher);
        binding.passwordView.addTextWatcher(mobiletextWatcher);
        binding.editSmscode.addTextChangedListener(mobiletextWatcher);
    }

    /**
     * The code is trimmed, so a field holding only spaces counts as empty and keeps the button
     * disabled.
     */
    private void judgeSmsCodeLoginEnable() {
        String mobile = binding.mobileView.getAccount();
        String smscode = binding.editSmscode.getText().toString().trim();
        if (isSelectAgreement && !mobile.isEmpty() && !smscode.isEmpty()) {
            binding.tvLogin.setEnabled(true);
        } else {
            binding.tvLogin.setEnabled(false);
        }
    }

    /**
     * The password is not trimmed, so a single space counts as non-empty here.
     */
    private void judgePasswordLoginEnable() {
        String mobile = binding.mobileView.getAccount();
        String password = binding.passwordView.getText();
        if (isSelectAgreement && !mobile.isEmpty() && !password.isEmpty()) {
            binding.tvLogin.setEnabled(true);
        } else {
            binding.tvLogin.setEnabled(false);
        }
    }


    /**
     * Maps each LiveData to a UI reaction. The view model's constructor sets isPasswordLogin to
     * true, so the first delivery shows password mode.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.isPasswordLogin.observe(this, this::setLoginUi);
        viewModel.sendSmsCodeResponse.observe(this, this::sendSmsCodeSuccess);
        viewModel.userInfoResponse.observe(this, this::loginSuccess);
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        viewModel.isShowProgress.observe(this, (b) -> {
            if (b) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        // Fired only when the server reports an unregistered user; the dialog offers to open
        // registration.
        viewModel.notRegisterMsg.observe(this, this::showNotRegisterTip);
    }

    /**
     * The msg argument is not used; the dialog text comes from resources.
     */
    private void showNotRegisterTip(String msg) {
        showTwoBtnCustomDialog(getString(R.string.not_register_tip), getString(R.string.go_register), (view) -> jumpToRegister());
    }

    /**
     * Stores the user info and sets the logged-in flag before it posts a successful LoginEvent and
     * a MessageEvent on the default EventBus. Only after that does it leave the screen.
     */
    private void loginSuccess(UserInfoResponse response) {
        AccountInfoManager.getInstance().saveUserInfo(response);
        AccountInfoManager.getInstance().setLoginState(true);
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.setSuccess(true);
        EventBus.getDefault().post(loginEvent);

        EventBus.getDefault().post(new MessageEvent());
        if (sdkPayParams != null) {
            Intent intent = new Intent(this, SdkPayActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the current task, so SdkPayActivity becomes
            // its root; it receives the same "fromData" payload.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("fromData", sdkPayParams);
            startActivity(intent);
            finish();
        } else {
            MyApplication.getInstance().startMainActivity(LoginActivity.this);
            finish();
        }
    }


    /**
     * Keeps the returned token for smsCodeLogin and starts the countdown on the send button.
     */
    private void sendSmsCodeSuccess(SendSmsCodeResponse response) {
        Toast.makeText(this, getString(R.string.sms_code_send_success), Toast.LENGTH_SHORT).show();
        code_token = response.getCode_token();
        if (countDownUtil == null) {
            countDownUtil = new SmsCountDownUtil();
        }
        countDownUtil.countDown(binding.tvSendSmsCode);
    }


    /**
     * Password mode shows the password field and the forgot-password link and hides the SMS row;
     * the toggle's label always names the other mode.
     */
    private void setLoginUi(boolean isPasswordLogin) {
        if (isPasswordLogin) {
            binding.tvTipContent.setText(getString(R.string.welcome_to_su_fu_bao));
            binding.passwordView.setVisibility(View.VISIBLE);
            binding.tvForgetPassword.setVisibility(View.VISIBLE);
            binding.llSmsCode.setVisibility(View.GONE);

            binding.tvChangeLogin.setText(getString(R.string.sms_code_safe_login));
        } else {
            binding.tvTipContent.setText(getString(R.string.sms_code_safe_login));
            binding.passwordView.setVisibility(View.GONE);
            binding.tvForgetPassword.setVisibility(View.GONE);
            binding.llSmsCode.setVisibility(View.VISIBLE);
            binding.tvChangeLogin.setText(getString(R.string.password_login));

        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_select:
                selectAgreementShowView();
                break;
            case R.id.tv_change_login:
                // isPasswordLogin is set in the view model's constructor, so the unboxing here has
                // a value. The setValue call triggers setLoginUi, and the button is then
                // re-checked against the fields of the new mode.
                viewModel.isPasswordLogin.setValue(!viewModel.isPasswordLogin.getValue());
                if (viewModel.isPasswordLogin.getValue()) {
                    judgePasswordLoginEnable();
                } else {
                    judgeSmsCodeLoginEnable();
                }
                break;
            case R.id.tv_forget_password:
                jumpToForgetPassword();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_send_sms_code:
                sendSmsCode();
                break;
        }
    }

    /**
     * Flips the agreement flag, swaps the icon, then re-checks the button for the current mode.
     */
    private void selectAgreementShowView() {
        isSelectAgreement = !isSelectAgreement;
        if (isSelectAgreement) {
            binding.ivSelect.setImageResource(R.mipmap.ic_select);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_unselect);
        }

        if (viewModel.isPasswordLogin.getValue()) {
            judgePasswordLoginEnable();
        } else {
            judgeSmsCodeLoginEnable();
        }
    }

    /**
     * Dispatches to the login path for the current mode.
     */
    private void login() {
        if (viewModel.isPasswordLogin.getValue()) {
            passwordLogin();
        } else {
            smsCodeLogin();
        }
    }

    /**
     * Builds "areaCode-number" and, when that string starts with "86", requires the raw number to
     * be 11 characters long. Otherwise it shows a toast and sends nothing. The password is
     * MD5-hashed, the request is serialized to JSON and RSA-encrypted with PUBLIC_KEY, and the
     * resulting string goes to the view model.
     */
    private void passwordLogin() {
        String mobile = areaCode + "-" + binding.mobileView.getAccount();
        String password = binding.passwordView.getText();

        if (mobile.startsWith("86") && binding.mobileView.getAccount().length() != 11) {
            Toast.makeText(this, getString(R.string.mobile_phone_error), Toast.LENGTH_SHORT).show();
            return;
        }

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setI(mobile);
        loginRequest.setP(Md5Util.md5(password));
        String requestJson = JsonUtils.toJson(loginRequest);
        String encodeToString = RSAUtils.encrypt(requestJson, PUBLIC_KEY);
        viewModel.login(encodeToString);
    }

    /**
     * Puts the trimmed code and the saved code_token into the request, then encrypts it the same
     * way as passwordLogin.
     */
    private void smsCodeLogin() {
        String smsCode = binding.editSmscode.getText().toString().trim();
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setC(smsCode);
        loginRequest.setT(code_token);
        String requestJson = JsonUtils.toJson(loginRequest);
        String encodeToString = RSAUtils.encrypt(requestJson, PUBLIC_KEY);
        viewModel.login(encodeToString);
    }


    /**
     * Rejects an empty number with a toast; otherwise it sends the same "areaCode-number" form
     * that passwordLogin uses.
     */
    private void sendSmsCode() {
        String mobile = binding.mobileView.getAccount();
        if (mobile.isEmpty()) {
            Toast.makeText(this, getString(R.string.mobile_phone_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        String phoneNumer = areaCode + "-" + mobile;
        viewModel.sendSmsCode(phoneNumer);

    }

    private void jumpToForgetPassword() {
        startActivity(new Intent(this, ResetPasswordActivity.class));
    }


    private void jumpToRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * Handles the area picker's result. The prefix is shown as returned and stored without '+',
     * e.g. "+852" becomes "852".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE) {
            String area = data.getStringExtra("areaCode");
            binding.mobileView.setAreaText(area);
            areaCode = area.replace("+", "");
        }
    }


    /**
     * Initialized before onCreate runs, but it touches viewModel only when text changes. A null
     * mode value is treated as SMS mode.
     */
    private TextWatcher mobiletextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Boolean isPasswordLogin = viewModel.isPasswordLogin.getValue();
            if (isPasswordLogin != null && isPasswordLogin) {
                judgePasswordLoginEnable();
            } else {
                judgeSmsCodeLoginEnable();
            }

        }
    };
}
