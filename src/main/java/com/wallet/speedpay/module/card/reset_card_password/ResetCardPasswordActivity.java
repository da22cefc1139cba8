/*
 * Lets the user reset a card's password in two server steps: request an SMS code for the entered
 * mobile number, then submit the new password with that code. onCreate reads the card number from
 * the Intent, wires clicks and text watchers, then creates the view model and observes its
 * LiveData, so all server results return through those observers. A successful SMS send stores
 * verifyWaterNo, which the reset request later sends back. The area code picked in another screen
 * comes back through onActivityResult.
 */
package com.wallet.speedpay.module.card.reset_card_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.request.ResetCardPasswordRequest;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.api.response.ResetCardPasswordResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityResetCardPasswordBinding;
import com.wallet.speedpay.util.SmsCountDownUtil;
import com.wallet.speedpay.util.encrypt.Md5Util;
import com.wallet.speedpay.constants.CodeConstants;

public class ResetCardPasswordActivity extends BaseActivity implements View.OnClickListener {

    ActivityResetCardPasswordBinding binding;

    /**
     * Card number from the launching Intent's "cardNo" extra; it is used as card_no for the SMS
     * request and as acct_id for the reset.
     */
    private String cardNo;
    /**
     * Set only when an SMS code is sent successfully; until then, a reset request carries null
     * here.
     */
    private String verifyWaterNo;
    private String mobile;

    ResetCardPasswordViewModel viewModel;

    SmsCountDownUtil countDownUtil;

    /**
     * Digits only, without the plus sign; it is replaced when an area is picked and is sent as
     * mob_no_of.
     */
    private String areaCode = "86";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetCardPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initData must run before any click so that cardNo is set. The watchers set up in
        // initView only touch views, so creating the view model afterwards is enough.
        initData();
        initView();
        initViewModel();
    }

    private void initData() {
        Intent intent = getIntent();
        cardNo = intent.getStringExtra("cardNo");
    }

    private void initViewModel() {
        viewModel = new ResetCardPasswordViewModel();
        viewModel.isShowProgress.observe(this, isShow ->{
            if(isShow){
                showProgessDialog();
            }else {
                cancelProgressDialog();
            }
        });
        // Any error text from the view model, including a raw server error code, is shown in a
        // one-button dialog.
        viewModel.errorMsg.observe(this, errMsg -> showOneBtnCustomDialog(errMsg));
        viewModel.cardSendSmsCodeResponse.observe(this, cardSendSmsCodeResponse -> sendSmsCodeSuccess(cardSendSmsCodeResponse));
        viewModel.resetCardPasswordResponse.observe(this, resetCardPasswordResponse -> resetPasswordSuccess(resetCardPasswordResponse));
    }

    /**
     * Enables the finish button only when the password, SMS code and mobile number are all
     * non-empty. Only the first two are trimmed, so a password of three spaces counts as empty. As
     * a side step, it also copies the mobile number into the mobile field.
     */
    private void judgeBottomIsEnable(){
        String cardPassword = binding.editSetNewCardPassword.getText().toString().trim();
        String smsCode = binding.editSmsCode.getText().toString().trim();
        mobile = binding.mobileView.getAccount();
        if(smsCode.isEmpty() || mobile.isEmpty() || cardPassword.isEmpty()){
            binding.tvFinish.setEnabled(false);
        }else {
            binding.tvFinish.setEnabled(true);
        }
    }

    private void sendSmsCodeSuccess(CardSendSmsCodeResponse cardSendSmsCodeResponse) {
        Toast.makeText(this,getString(R.string.sms_code_send_success),Toast.LENGTH_SHORT).show();
        verifyWaterNo = cardSendSmsCodeResponse.getVerify_water_no();
        // Only the first successful send creates the countdown helper; later sends reuse it.
        if(countDownUtil == null){
            countDownUtil = new SmsCountDownUtil();
        }
        countDownUtil.countDown(binding.tvSendSmsCode);
    }

    private void resetPasswordSuccess(ResetCardPasswordResponse resetCardPasswordResponse) {
        // The activity closes only when the user confirms this dialog.
        showOneButtonClickDialog(getString(R.string.card_password_reset_success), getString(R.string.konw), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog();
                finish();
            }
        });
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvSendSmsCode.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.editSetNewCardPassword.addTextChangedListener(textWatcher);
        binding.editSmsCode.addTextChangedListener(textWatcher);
        // One watcher serves all three inputs, so editing any of them re-runs the button check.
        binding.mobileView.addTextWatcher(textWatcher);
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
            judgeBottomIsEnable();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_sms_code) {
            sendCardSmsCode();
        } else if (id == R.id.tv_finish) {
            resetCardPassword();
        }
    }

    private void sendCardSmsCode(){
        // Only an empty mobile number is caught here; otherwise the number is sent as typed, with
        // the area code in a separate field.
        if(binding.mobileView.getAccount().isEmpty()){
            Toast.makeText(this,getString(R.string.mobile_phone_not_empty),Toast.LENGTH_SHORT).show();
            return;
        }

        CardSendSmsCodeRequest request = new CardSendSmsCodeRequest();
        request.setCard_no(cardNo);
        request.setBusi_type("25");
        request.setSend_option("M");
        request.setMob_no(binding.mobileView.getAccount());
        request.setMob_no_of(areaCode);
        viewModel.cardSendSmsCode(request);
    }

    private void resetCardPassword(){
        String cardPassword = binding.editSetNewCardPassword.getText().toString().trim();
        String smsCode = binding.editSmsCode.getText().toString().trim();

        ResetCardPasswordRequest request = new ResetCardPasswordRequest();
        request.setAcct_id(cardNo);
        request.setPasswd_type("P");
        // The new password is passed through Md5Util.md5 before sending, while the SMS code goes
        // as typed after trimming.
        request.setPasswd(Md5Util.md5(cardPassword));
        request.setVerify_water_no(verifyWaterNo);
        request.setVerify_code(smsCode);
        viewModel.resetCardPassword(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other result leaves areaCode
        // unchanged. The label keeps the returned text, while areaCode drops every plus sign, so
        // "+1" becomes "1".
        if(requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE){
            String areaCodeText = data.getStringExtra("areaCode");
            binding.mobileView.setAreaText(areaCodeText);
            areaCode = areaCodeText.replace("+","");
        }
    }
}
