/*
 * Screen where a user changes a card's password after SMS verification. onCreate reads the mobile,
 * card number and area code from the Intent, wires the buttons and text watchers, and then
 * observes the ViewModel. The send-code button requests an SMS, and the verify_water_no from that
 * reply is stored and later sent with the change request. The change request is therefore only
 * complete after a successful send; before that, the field is null. On finish, the new and
 * confirmation passwords must match, both passwords are MD5-hashed, and a success dialog closes
 * the screen.
 */
package com.wallet.speedpay.module.card.change_card_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.request.ChangeCardPasswordRequest;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.api.response.ChangeCardPasswordResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityChangeCardPasswordBinding;
import com.wallet.speedpay.util.SmsCountDownUtil;
import com.wallet.speedpay.util.encrypt.Md5Util;

public class ChangeCardPasswordActivity extends BaseActivity implements View.OnClickListener {
    ActivityChangeCardPasswordBinding binding;
    ChanageCardPasswordViewModel viewModel;
    private String cardNo;
    /**
     * Set in sendSmsCodeSuccess from the SMS reply; it stays null until a code has been sent
     * successfully.
     */
    private String verifyWaterNo;
    private String mobile;
    private String areaCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeCardPasswordBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());
        // initData runs first so the masked-number tip is set, and initViewModel runs last so the
        // observers attach after the views are ready.
        initData();
        initView();
        initViewModel();
    }

    private void initData() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        cardNo = intent.getStringExtra("cardNo");
        areaCode = intent.getStringExtra("areaCode");
        // Shows the first two and last two characters of the mobile number around a fixed mask,
        // e.g. area code "86" and mobile "13812345678" give "86-13****78". A null mobile or one
        // shorter than two characters makes substring throw.
        StringBuilder tip = new StringBuilder(getString(R.string.you_current_bind_mobile)).
                append(areaCode).append("-").append(mobile.substring(0, 2)).append("****")
                .append(mobile.substring(mobile.length() - 2));
        binding.tvTip.setText(tip);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChanageCardPasswordViewModel.class);
        // The shared progress flag is true while a request is in flight, and every ViewModel
        // callback sets it back to false.
        viewModel.isShowProgress.observe(this, aBoolean -> {
            if(aBoolean) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        // Both business errors and transport failures reach the user through this one-button
        // dialog.
        viewModel.errorMsg.observe(this,this::showOneBtnCustomDialog);
        viewModel.cardSendSmsCodeResponse.observe(this, this::sendSmsCodeSuccess);
        viewModel.changeCardPasswordResponse.observe(this,this::changeCardPasswordSuccess);
    }

    private void changeCardPasswordSuccess(ChangeCardPasswordResponse response) {
        // The dialog's button calls finish, so the screen closes once the user acknowledges the
        // success.
        showOneButtonClickDialog(getString(R.string.card_password_change_success), getString(R.string.konw), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    SmsCountDownUtil countDownUtil;

    private void sendSmsCodeSuccess(CardSendSmsCodeResponse response) {
        Toast.makeText(this, getString(R.string.sms_code_send_success), Toast.LENGTH_SHORT).show();
        verifyWaterNo = response.getVerify_water_no();
        // Created on the first successful send and reused for later sends.
        if (countDownUtil == null) {
            countDownUtil = new SmsCountDownUtil();
        }
        countDownUtil.countDown(binding.tvSendSmsCode);

    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvSendSmsCode.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.editSetNewCardPassword.addTextChangedListener(textWatcher);
        binding.editSureNewCardPassword.addTextChangedListener(textWatcher);
        binding.editSmsCode.addTextChangedListener(textWatcher);
        binding.editOldCardPassword.addTextChangedListener(textWatcher);

    }

    /**
     * One watcher is shared by all four input fields, so any edit re-checks whether the finish
     * button can be used.
     */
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

    /**
     * Enables the finish button only when all four fields are non-empty. The old password is
     * checked without trimming here, so text that is only whitespace counts as filled.
     */
    private void judgeBottomIsEnable() {
        String newPass = binding.editSetNewCardPassword.getText().toString().trim();
        String surePass = binding.editSureNewCardPassword.getText().toString().trim();
        String smsCode = binding.editSmsCode.getText().toString().trim();
        String oldPass = binding.editOldCardPassword.getText().toString();
        if (smsCode.isEmpty() || oldPass.isEmpty() || newPass.isEmpty() || surePass.isEmpty()) {
            binding.tvFinish.setEnabled(false);
        } else {
            binding.tvFinish.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id, because this activity is the click listener for both the
        // send-code and finish buttons.
        switch (v.getId()) {
            case R.id.tv_send_sms_code:
                sendCardSmsCode();
                break;
            case R.id.tv_finish:
                changeCardPassword();
                break;
        }
    }

    private void changeCardPassword() {
       String oldPass =  binding.editOldCardPassword.getText().toString().trim();
        String newPass = binding.editSetNewCardPassword.getText().toString().trim();
        String surePass = binding.editSureNewCardPassword.getText().toString().trim();
        String smsCode = binding.editSmsCode.getText().toString().trim();
        // The comparison uses trimmed text. On a mismatch, a toast is shown and no request is
        // sent.
        if (!newPass.equals(surePass)) {
            Toast.makeText(this, getString(R.string.passowrd_is_different), Toast.LENGTH_SHORT).show();
            return;
        }
        ChangeCardPasswordRequest request = new ChangeCardPasswordRequest();
        request.setCard_no(cardNo);
        // The password type is sent as the constant "P".
        request.setPasswd_type("P");
        // Only MD5 hashes of the old and confirmed new passwords go into the request, never the
        // typed text.
        request.setPasswd(Md5Util.md5(oldPass));
        request.setNew_passwd(Md5Util.md5(surePass));
        request.setVerify_code(smsCode);
        // Echoes the id from the last successful SMS reply, which ties the entered code to that
        // send.
        request.setVerify_water_no(verifyWaterNo);
        viewModel.changeCardPassword(request);
    }

    private void sendCardSmsCode() {
        CardSendSmsCodeRequest request = new CardSendSmsCodeRequest();
        request.setCard_no(cardNo);
        // The business type "24" and send option "M" are fixed codes. The number and area code are
        // the ones read from the Intent.
        request.setBusi_type("24");
        request.setSend_option("M");
        request.setMob_no(mobile);
        request.setMob_no_of(areaCode);
        viewModel.cardSendSmsCode(request);
    }
}
