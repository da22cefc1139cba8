/*
 * Second activation step: collects an SMS code and a new six-digit card password, then asks the
 * server to activate the card. onCreate runs initView, initData and initViewModel in that order.
 * The ViewModel is created last, but it is only used from click handlers, which run after onCreate
 * returns. A successful SMS send stores a verification serial that the activation request later
 * carries. A successful activation opens the success screen for a result, and the finished result
 * is passed back to step one.
 */
package com.wallet.speedpay.module.card.card_activation_two;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardActivationRequest;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.response.CardActivationResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityCardActivationTwoBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.card.card_activation_success.CardActivationSuccessActivity;
import com.wallet.speedpay.module.main.card_manager.CardBean;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.L;
import com.wallet.speedpay.util.SmsCountDownUtil;
import com.wallet.speedpay.util.encrypt.Md5Util;
import com.wallet.speedpay.constants.CodeConstants;

/**
 * 卡片激活页面
 */
public class CardActivationTwoActivity extends BaseActivity {

    ActivityCardActivationTwoBinding binding;

    private CardActivationViewModel viewModel;

    //激活卡的信息
    private String cardNo;
    private String cardSn;

    /**
     * Serial returned by the SMS send. It stays null until a send succeeds and is then copied into
     * the activation request.
     */
    private String verifyWaterNo;

    /**
     * Created on the first successful send and reused, so later sends restart the same countdown
     * helper on the send button.
     */
    SmsCountDownUtil countDownUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardActivationTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CardActivationViewModel.class);

        // Each ViewModel request turns this flag on and each reply turns it off, which shows and
        // hides the progress dialog.
        viewModel.isShowProgress.observe(this,aBoolean -> {
            if(aBoolean) {
                showProgessDialog();
            }else {
                cancelProgressDialog();
            }
        });

        // Server errors and request failures both appear as a one-button dialog with the message.
        viewModel.errorMsg.observe(this,errorMsg -> showOneBtnCustomDialog(errorMsg));

        viewModel.cardSendSmsCodeResponse.observe(this,this::sendSmsCodeSuccess);
        viewModel.cardActivationResponse.observe(this,this::cardActivationSuccess);
    }

    private void initData() {
        Intent intent = getIntent();
        String cardInfo = intent.getStringExtra("cardInfo");
        // Accepts the same two input forms as step one. Here the JSON path also supplies the card
        // serial.
        if(TextUtils.isEmpty(cardInfo)){
            cardNo = intent.getStringExtra("cardNo");
            cardSn = intent.getStringExtra("cardSn");
        }else {
            CardBean cardBean = JsonUtils.fromJson(cardInfo, CardBean.class);
            cardNo = cardBean.getCard_no();
            cardSn = cardBean.getCard_sn();
        }
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // One shared watcher on all three fields rechecks whether the finish button can be
        // enabled.
        binding.editSmsCode.addTextChangedListener(textWatcher);
        binding.editSetNewCardPassword.addTextChangedListener(textWatcher);
        binding.editSureNewCardPassword.addTextChangedListener(textWatcher);

        binding.tvFinish.setOnClickListener(this::cardActivation);
        binding.tvSendSmsCode.setOnClickListener(v ->
            sendSmsCode()
        );
    }

    private void sendSmsCode() {

        String mobile = AccountInfoManager.getInstance().getMobile();
        L.d("+++++++++++++mobile:"+mobile);
        CardSendSmsCodeRequest request = new CardSendSmsCodeRequest();
        request.setCard_no(cardNo);
        // The business type and send option are fixed codes sent as given.
        request.setBusi_type("01");
        request.setSend_option("M");
        // The mobile is split on the dash into number and area code, so "852-12345678" sends
        // "12345678" and "852".
        request.setMob_no(mobile.split("-")[1]);
        request.setMob_no_of(mobile.split("-")[0]);

        viewModel.cardSendSmsCode(request);
    }

    private void sendSmsCodeSuccess(CardSendSmsCodeResponse response){
        Toast.makeText(this, getString(R.string.sms_code_send_success), Toast.LENGTH_SHORT).show();
        verifyWaterNo = response.getVerify_water_no();

        if(countDownUtil==null){
            countDownUtil = new SmsCountDownUtil();
        }
        countDownUtil.countDown(binding.tvSendSmsCode);
    }


    private void cardActivation(View view) {

        String mobile = AccountInfoManager.getInstance().getMobile();

        String newPassword = binding.editSetNewCardPassword.getText().toString();
        String sureNewPassword = binding.editSureNewCardPassword.getText().toString();
        String smsCode = binding.editSmsCode.getText().toString();

        // The checks run in order and stop at the first failure with a toast: SMS code length,
        // then both password lengths, then equality. Each length must be exactly 6 untrimmed
        // characters.
        if(smsCode.length() != 6){
            Toast.makeText(this, getString(R.string.sms_code_style_error), Toast.LENGTH_SHORT).show();
            return;
        }

        if(newPassword.length() != 6 || sureNewPassword.length() != 6){
            Toast.makeText(this, getString(R.string.password_style_error), Toast.LENGTH_SHORT).show();
            return;
        }

        if(!newPassword.equals(sureNewPassword)){
            Toast.makeText(this, getString(R.string.passowrd_is_different), Toast.LENGTH_SHORT).show();
            return;
        }

        CardActivationRequest request = new CardActivationRequest();
        request.setCard_no(cardNo);
        request.setCard_sn(cardSn);
        // Only the MD5 hash of the password is sent. The confirm field is hashed, which equals the
        // new password after the check above.
        request.setPay_passwd(Md5Util.md5(sureNewPassword));
        request.setVerify_code(smsCode);
        request.setMob_no(mobile.split("-")[1]);
        request.setMob_no_of(mobile.split("-")[0]);
        request.setVerify_water_no(verifyWaterNo);

        viewModel.cardActivation(request);
    }

    /**
     * The response content is not read; reaching this callback means the result was non-null.
     */
    private void cardActivationSuccess(CardActivationResponse response){
        jumpToSuccess();
    }

    private void jumpToSuccess() {
        Intent intent = new Intent(this,CardActivationSuccessActivity.class);
        intent.putExtra("cardNo",cardNo);
        // Uses the same request code as step one, so onActivityResult below catches the success
        // screen's finished result.
        startActivityForResult(intent,CodeConstants.JUMP_TO_CARD_ACTIVATION_REQUEST_CODE);
    }

    private void verifyButtomIsEnable() {
        String newPassword = binding.editSetNewCardPassword.getText().toString().trim();
        String sureNewPassword = binding.editSureNewCardPassword.getText().toString().trim();
        String smsCode = binding.editSmsCode.getText().toString().trim();

        // The button needs all three fields to be non-empty after trimming. Exact lengths are
        // checked only on tap.
        if (!newPassword.isEmpty()  && !sureNewPassword.isEmpty() && !smsCode.isEmpty()){
            binding.tvFinish.setEnabled(true);
        }else {
            binding.tvFinish.setEnabled(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closing here with the same result lets step one finish too.
        if(requestCode == CodeConstants.JUMP_TO_CARD_ACTIVATION_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_CARD_ACTIVATION_RESULT_CODE){
            setResult(CodeConstants.JUMP_TO_CARD_ACTIVATION_RESULT_CODE);
            finish();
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
            verifyButtomIsEnable();
        }
    };
}
