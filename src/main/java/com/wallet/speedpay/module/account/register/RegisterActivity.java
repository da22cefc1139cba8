/*
 * Runs sign-up. The user enters a mobile number under an area code, requests an SMS code, types it
 * with a password, ticks the agreement and submits. RegisterViewModel brings each server step back
 * through LiveData: a sent SMS stores a code token and starts a countdown, and the register reply
 * is saved as the logged-in user. The register payload is JSON holding the code, the token and an
 * MD5-hashed password, RSA-encrypted with a bundled public key. A clickable agreement line opens
 * each policy in AgreementLoadActivity.
 */
package com.wallet.speedpay.module.account.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.constants.EncryptConstants;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.BaseRequest;
import com.wallet.speedpay.api.request.RegisterRequest;
import com.wallet.speedpay.api.request.VerifySmsCodeRequest;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityRegisterBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.event_bus.LoginEvent;
import com.wallet.speedpay.module.main.main.MainActivity;
import com.wallet.speedpay.module.webview.AgreementLoadActivity;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.SmsCountDownUtil;
import com.wallet.speedpay.util.encrypt.Md5Util;
import com.wallet.speedpay.util.encrypt.RSAUtils;
import com.wallet.speedpay.constants.CodeConstants;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    /**
     * Dial prefix without '+'. It is joined to the number as "86-..." when an SMS code is
     * requested, and the area picker result replaces it.
     */
    private String areaCode = "86";
    /**
     * Toggled by the tick icon; while it is false the finish button stays disabled.
     */
    private boolean isSelectAgreement = false;

    private RegisterViewModel viewModel;

    SmsCountDownUtil countDownUtil;
    /**
     * Token from the last successful SMS send. It is empty until then and goes out with the typed
     * code on finish.
     */
    private String code_token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
        setAgreementText();
    }

    /**
     * Builds one string from five resources and turns four of them into links. Each link's start
     * comes from indexOf on the joined text, so it marks the first place that text appears, and a
     * label not found (-1) gets no span. For example, with a 10-character lead-in and a
     * 6-character first label, that link covers 10 to 16.
     */
    private void setAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.i_have_reade_and_agree)).
                append(getString(R.string.su_fu_bao_service_agreement))
                .append(getString(R.string.utgl_su_fu_bao_service_agreement))
                .append(getString(R.string.brivavex_su_fu_bao_service_and_detail1))
                .append(getString(R.string.privacy_policy));
        String content = spannableStringBuilder.toString();
        String String_aggrement = getString(R.string.su_fu_bao_service_agreement);
        String String_utglfwxy = getString(R.string.utgl_su_fu_bao_service_agreement);
        String String_ysfwzc = getString(R.string.brivavex_su_fu_bao_service_and_detail1);
        String String_yszc = getString(R.string.privacy_policy);
        int aggrement_start = content.indexOf(String_aggrement);
        int utglfwxy_start = content.indexOf(String_utglfwxy);
        int ysfwzc_start = content.indexOf(String_ysfwzc);
        int yszc_start = content.indexOf(String_yszc);
        // Each span keeps the link colour and drops the underline. A click opens the matching URL
        // resource, with its own title string.
        ClickableSpan agreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                jumpToAgreement(getResources().getString(R.string.speedpayserveragreement_url), getString(R.string.su_fu_bao_agreement_and_detail));

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan payClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                jumpToAgreement(getResources().getString(R.string.prepaid_server_agreement_url), getString(R.string.utgl_su_fu_bao_agreement_and_detail));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan payBLClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                jumpToAgreement(getResources().getString(R.string.brivavex_su_fu_bao_service_url), getString(R.string.brivavex_su_fu_bao_service_and_detail));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // A transparent highlight stops the text view from painting a coloured block over a link
        // while it is tapped.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        ClickableSpan payYSClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                jumpToAgreement(getResources().getString(R.string.privacy_policy_url), getString(R.string.privacy_policy_one));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either of
        // its ends.
        if (aggrement_start != -1) {
            spannableStringBuilder.setSpan(agreementClick, aggrement_start, aggrement_start + String_aggrement.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")), aggrement_start,
                    aggrement_start + String_aggrement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (utglfwxy_start != -1) {
            spannableStringBuilder.setSpan(payClick, utglfwxy_start, utglfwxy_start + String_utglfwxy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")),
                    utglfwxy_start, utglfwxy_start + String_utglfwxy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (ysfwzc_start != -1) {
            spannableStringBuilder.setSpan(payBLClick, ysfwzc_start, ysfwzc_start + String_ysfwzc.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")), ysfwzc_start,
                    ysfwzc_start + String_ysfwzc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (yszc_start != -1) {
            spannableStringBuilder.setSpan(payYSClick, yszc_start, yszc_start + String_yszc.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FBB03B")), yszc_start,
                    yszc_start + String_yszc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvAgreement.setText(spannableStringBuilder);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would not
        // respond.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableStringBuilder);
    }

    /**
     * Passes the URL and title as extras under the keys "url" and "title".
     */
    private void jumpToAgreement(String url, String title) {
        Intent intent = new Intent(this, AgreementLoadActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }


    /**
     * Each server step has its own LiveData: SMS send, SMS verify and register. Errors from all of
     * them open the same one-button dialog.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        viewModel.isShowProgress.observe(this, isShowProgress -> {
            if (isShowProgress) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        viewModel.errMessage.observe(this, this::showOneBtnCustomDialog);
        viewModel.responseData.observe(this, this::sendSmsCodeSuccess);
        viewModel.verifySuccecss.observe(this, this::smsVerifySuccess);
        viewModel.registerResponse.observe(this, this::registerSucces);
    }

    /**
     * Saves the returned user, marks the user logged in, and posts a LoginEvent with success true
     * to subscribers. It then opens MainActivity and finishes, so back does not return to sign-up.
     */
    public void registerSucces(UserInfoResponse userInfoResponse) {
        AccountInfoManager.getInstance().saveUserInfo(userInfoResponse);
        AccountInfoManager.getInstance().setLoginState(true);
        LoginEvent event = new LoginEvent();
        event.setSuccess(true);
        EventBus.getDefault().post(event);
        jumpToMainActivity();
    }

    private void jumpToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * After verification succeeds, registers with the token and code that the verify response
     * carries.
     */
    private void smsVerifySuccess(VerifySmsCodeResponse response) {
        register(response.getCode_token(), response.getCode());
    }

    /**
     * The password is hashed with MD5 before it leaves the device. The whole JSON is then
     * RSA-encrypted with EncryptConstants.PUBLIC_KEY and sent as the priv field of a BaseRequest.
     */
    private void register(String token, String code) {
        String password = binding.llPassword.getText();
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setC(code);
        registerRequest.setT(token);
        registerRequest.setP(Md5Util.md5(password));
        String jsonString = JsonUtils.toJson(registerRequest);
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setPriv(RSAUtils.encrypt(jsonString, EncryptConstants.PUBLIC_KEY));
        viewModel.register(baseRequest);
    }


    /**
     * Stores the new token, overwriting any earlier one. The countdown helper is created only once
     * and reused for later sends.
     */
    private void sendSmsCodeSuccess(SendSmsCodeResponse response) {
        Toast.makeText(this, getString(R.string.sms_code_send_success), Toast.LENGTH_SHORT).show();
        code_token = response.getCode_token();
        if (countDownUtil == null) {
            countDownUtil = new SmsCountDownUtil();
        }
        countDownUtil.countDown(binding.tvSendSmsCode);


    }

    public void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.titleBar.setRightTextViewOnclick((v) -> {
            finish();
        });
        binding.tvSendSmsCode.setOnClickListener(this);
        binding.ivSelect.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        // One watcher on all three inputs re-checks the finish button after every edit.
        binding.mobileView.addTextWatcher(textWatcher);
        binding.editSmscode.addTextChangedListener(textWatcher);
        binding.llPassword.addTextWatcher(textWatcher);
    }


    /**
     * Finish is enabled only when the number, the trimmed SMS code and the password are all
     * non-empty and the agreement is ticked. For example, a blank code keeps it disabled even when
     * everything else is filled in.
     */
    private void judgeFinishButtonEnable() {
        String mobile = binding.mobileView.getAccount();
        String smsCode = binding.editSmscode.getText().toString().trim();
        String pass = binding.llPassword.getText();
        if (!mobile.isEmpty() && !smsCode.isEmpty() && !pass.isEmpty() && isSelectAgreement) {
            binding.tvFinish.setEnabled(true);
        } else {
            binding.tvFinish.setEnabled(false);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_sms_code:
                sendSmsCode();
                break;
            case R.id.iv_select:
                selectAgreementShowView();
                break;
            case R.id.tv_finish:
                String smsCode = binding.editSmscode.getText().toString().trim();
                // Submits the token from the last SMS send together with the typed code, going
                // straight to register.
                register(code_token, smsCode);
                break;
        }

    }

    /**
     * Puts the typed code and the stored token into JSON and encrypts it with the same public key.
     * A successful reply reaches smsVerifySuccess.
     */
    private void verifySmsCode() {
        VerifySmsCodeRequest verifySmsCodeRequest = new VerifySmsCodeRequest();
        verifySmsCodeRequest.setC(binding.editSmscode.getText().toString().trim());
        verifySmsCodeRequest.setT(code_token);
        String jsonString = JsonUtils.toJson(verifySmsCodeRequest);
        String result = RSAUtils.encrypt(jsonString, EncryptConstants.PUBLIC_KEY);
        viewModel.verifySmsCode(result);
    }

    private void sendSmsCode() {
        String mobile = binding.mobileView.getAccount();

        // The 11-digit rule applies only to area 86, and it runs before the empty check. So under
        // 86 an empty number shows the format error, while other areas accept a non-empty number
        // of any length.
        if (areaCode.equals("86") && binding.mobileView.getAccount().length() != 11) {
            Toast.makeText(this, getString(R.string.mobile_phone_error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobile.isEmpty()) {
            Toast.makeText(this, getString(R.string.mobile_phone_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // Sent as areaCode-number, e.g. "852-12345678", the same '-' form that PersonInfoActivity
        // splits to pick its area label.
        viewModel.sendSmsCode(areaCode + "-" + mobile);
    }


    private void selectAgreementShowView() {

        // Flips the tick and swaps the icon, then re-checks the finish button, because the
        // agreement is one of its conditions.
        isSelectAgreement = !isSelectAgreement;
        if (isSelectAgreement) {
            binding.ivSelect.setImageResource(R.mipmap.ic_select);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_unselect);
        }
        judgeFinishButtonEnable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the area picker's request and result codes. The returned text, such as
        // "+852", is shown unchanged and stored without the '+', giving "852".
        if (requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE) {
            String areaText = data.getStringExtra("areaCode");
            binding.mobileView.setAreaText(areaText);
            areaCode = areaText.replace("+", "");
        }
    }
}
