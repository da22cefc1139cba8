/*
 * Shows the transfer details carried over from the first screen and runs the confirmation as a
 * chain of server calls. The submit tap requests an SMS code, the response opens the code dialog,
 * the entered code is verified, a verified code starts the transfer, and the transfer result opens
 * the success screen. Each step starts in an observer of the view model's LiveData for the step
 * before it. code_token links the send and verify steps.
 */
package com.wallet.speedpay.module.white_gold_credit_card.transfer_sure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.VerifySmsCodeRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog;
import com.wallet.speedpay.databinding.ActivityWhiteGoldTransferSureBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_success.WhiteGoldTransferSuccessActivity;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.encrypt.RSAUtils;

public class WhiteGoldTransferSureActivity extends BaseActivity {
    ActivityWhiteGoldTransferSureBinding binding;
    private WhiteGoldTransferSureViewModel mVM;
    TransferSureData sureData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhiteGoldTransferSureBinding.inflate(getLayoutInflater());
        // Read before initView, which fills the labels from it.
        sureData = (TransferSureData) getIntent().getSerializableExtra("fromData");
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvSureSubmit.setOnClickListener((v) -> {
            getSmsCode();
        });
        binding.tvTradeType.setText(getResources().getString(R.string.transfer_to_white_gold_card));
        binding.tvTransToCardNo.setText(sureData.getOutBankCardNo());
        binding.tvTransAmount.setText(sureData.getAmount());
        binding.tvPayeeBankcardNo.setText(sureData.getInBankCardNo());
        binding.tvTransferNote.setText(sureData.getRemark());
    }

    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(WhiteGoldTransferSureViewModel.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        // Any posted transfer result opens the success screen; its content is not read.
        mVM.utglTransferResultBean.observe(this, utglTransferResponse -> {
            startActivity(new Intent(WhiteGoldTransferSureActivity.this, WhiteGoldTransferSuccessActivity.class));
        });
        mVM.sendSmsCodeResponse.observe(this, (sendSmsCodeResponse -> {
            // Saved for the verify request built inside the dialog.
            code_token = sendSmsCodeResponse.getCode_token();
            showSmsCodeDialog();
        }));
        // A result already held by the view model was handled before this screen was recreated.
        final Object handledVerifyResponse = mVM.verifySmsCodeResponse.getValue();
        mVM.verifySmsCodeResponse.observe(this, (verifySmsCodeResponse -> {
            // Compared by identity, so only the exact object held before this observer was
            // attached is skipped. A new verify response, even one with equal content, starts the
            // transfer.
            if (verifySmsCodeResponse == handledVerifyResponse) {
                return;
            }
            // Only a verified code leads to the transfer call. The typed amount is parsed here,
            // e.g. "12.34" is sent as 12.34.
            mVM.utglTransfer(new UtglTransferReq(sureData.getOutBankCardNo(), sureData.getInBankCardNo(), Double.parseDouble(sureData.getAmount()), sureData.getRemark()));
        }));
    }

    private void getSmsCode() {
        // The code goes to the account's mobile, which the dialog also displays.
        String mobile = AccountInfoManager.getInstance().getMobile();
        mVM.sendSmsCode(mobile);
    }

    private SmsInputCustomDialog smsInputCustomDialog;

    private void showSmsCodeDialog() {
        // Closes the previous dialog so that a second code request does not leave two dialogs
        // open.
        if (smsInputCustomDialog != null) {
            smsInputCustomDialog.dismiss();
        }
        smsInputCustomDialog = new SmsInputCustomDialog(WhiteGoldTransferSureActivity.this);
        smsInputCustomDialog.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = smsInputCustomDialog.getInputString();
                // A code that is not exactly six characters is ignored and the dialog stays open.
                if (code.length() != 6) {
                    return;
                }
                smsInputCustomDialog.dismiss();
                VerifySmsCodeRequest verifyRequest = new VerifySmsCodeRequest();
                verifyRequest.setC(code);
                verifyRequest.setT(code_token);
                // The code and token are serialized to JSON and RSA-encrypted with the key below;
                // only the encrypted string is sent for verification.
                String data = JsonUtils.toJson(verifyRequest);
                String RSAPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\n" +
                        "HvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n" +
                        "+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\n" +
                        "s+467f+S9FlCdxxV0wIDAQAB";
                String encryData = RSAUtils.encrypt(data, RSAPublicKey);
                mVM.verifySmsCode(encryData);
            }
        });
        smsInputCustomDialog.show();
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().getMobile());
    }

    /**
     * Empty until a send-code response arrives. The dialog that reads it opens only after that
     * response, so the verify request always carries the received token.
     */
    private String code_token = "";

}
