/*
 * Shows one card's validity, spaced number, available amount, negated balance and status, and
 * offers recharge, records, lock/unlock, password reset, transfer and a hidden CVC2. The card
 * number comes from the "cardNo" intent extra and is reused by every request and every screen
 * launched from here. Card info is reloaded in each onResume, so returning from a child screen
 * refreshes it. Revealing the CVC2 runs a chain: send an SMS code, take the code in a dialog,
 * RSA-encrypt it with its token, verify it, then fetch sensitive info, whose cvc value is
 * displayed.
 */
package com.wallet.speedpay.module.white_gold_credit_card.card_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardLockAndUnlockReq;
import com.wallet.speedpay.api.request.CreditCardDetailReq;
import com.wallet.speedpay.api.request.VerifySmsCodeRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.bean.CardDetailBean;
import com.wallet.speedpay.component.login_password_dialog.LoginPasswordCustomDialog;
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog;
import com.wallet.speedpay.databinding.AtyCreditCardDetailBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.event_bus.CardInfoUnpdateEvent;
import com.wallet.speedpay.module.white_gold_credit_card.password.ResetPayPasswordActivity;
import com.wallet.speedpay.module.white_gold_credit_card.recharge.CreditCardRechargeAty;
import com.wallet.speedpay.module.white_gold_credit_card.trans_record.CreditCardTransRecordAty;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_one.WhiteGoldTransferOneActivity;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.encrypt.RSAUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditCardDetailAty extends BaseActivity {
    AtyCreditCardDetailBinding binding;
    CreditCardDetailVM mVM;

    private String cardNo;
    private String cardName;

    private int cardState;

    private LoginPasswordCustomDialog loginPasswordCustomDialog;

    /**
     * Placeholder shown while the CVC2 is hidden. The eye button compares the displayed text with
     * it to decide whether to reveal or hide.
     */
    private static final String cvc2Default = "***";

    /**
     * Holds the last fetched CVC2. It stays in memory after the display reverts to the
     * placeholder.
     */
    String cvc2 = "";

    private SmsInputCustomDialog smsInputCustomDialog;
    /**
     * Token taken from the send-SMS response. It is sent with the user's code in the verify
     * request.
     */
    private String code_token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditCardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initData has to set cardNo before onResume calls getCardInfo. initViewModel must create
        // mVM before onResume uses it. The initView listeners read mVM and cardNo only at click
        // time.
        initView();
        initData();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first display and on every return to this screen, so the details and state
        // are refetched each time.
        getCardInfo();
    }

    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(CreditCardDetailVM.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);

        mVM.cardDetailBean.observe(this, new Observer<CardDetailBean>() {
            @Override
            public void onChanged(CardDetailBean cardDetailBean) {
                binding.tvPeriodOfValidity.setText(cardDetailBean.getExpiryMonth()+"/"+cardDetailBean.getExpiryYear());

                // The regex adds a space after each four-digit group not at the end, so
                // "1234567812345678" becomes "1234 5678 1234 5678". The lookahead prevents a
                // trailing space. The number comes from the intent, not the response.
                String spacedCardNo = cardNo.replaceAll("\\d{4}(?!$)", "$0 ");
                binding.tvCardNo.setText(spacedCardNo);

                // Parsed before the try block, so only the amount formatting below is guarded. The
                // stored state also drives the lock and unlock guards.
                cardState = Integer.parseInt(cardDetailBean.getStatus());
                try {
                    String available = cardDetailBean.getAvailable();
                    binding.tvBalanceOfHaveUse.setText("HKD "+available);
                    String balance = cardDetailBean.getBalance();
                    // The balance is shown negated: "150.5" appears as "HKD -150.5", and "0"
                    // appears as "HKD 0.0".
                    double balanceOfAccount = -Double.valueOf(balance);
                    // toPlainString avoids scientific notation: a double printed as "-1.0E7" shows
                    // as "-10000000".
                    binding.tvBalanceOfAccount.setText("HKD "+new BigDecimal(String.valueOf(balanceOfAccount)).toPlainString());
                }catch (Exception e){
                }
                // Outside the try, so the status label updates even when the amounts fail to
                // format.
                setState(cardState);
            }
        });

        // Only broadcasts CardInfoUnpdateEvent; the posted value is not inspected. This screen's
        // status label changes only on the next card-info load.
        mVM.isLockSuccess.observe(this, aBoolean -> postEvent());
        mVM.isUnLockSuccess.observe(this, aBoolean -> postEvent());
        mVM.cvc.observe(this, s -> {
            cvc2 = s;
            showCvc2(1);
        });

        mVM.sendSmsCodeResponse.observe(this, sendSmsCodeResponse -> {
            // The token is stored before the dialog opens, so the dialog's confirm button pairs
            // the code with the newest token.
            code_token = sendSmsCodeResponse.getCode_token();
            showSmsCodeDialog();
        });

        // Once verification succeeds, the sensitive-info request is made for this card, and its
        // result arrives through mVM.cvc.
        mVM.verifySmsCodeResponse.observe(this, verifySmsCodeResponse -> mVM.getSensitiveInfo(cardNo));
        // Starts hidden, with the icon at level 0.
        showCvc2(0);
    }

    private void postEvent() {
        CardInfoUnpdateEvent cardInfoUnpdateEvent = new CardInfoUnpdateEvent();
        cardInfoUnpdateEvent.setUpdate(true);
        EventBus.getDefault().post(cardInfoUnpdateEvent);
    }

    /**
     * Codes 1 to 5 map to label strings. Any other code, including 0 before the first load, sets
     * an empty label.
     */
    private void setState(int cardState) {
        String state = "";
        switch (cardState) {
            case 1:
                state = getString(R.string.new_card);
                break;
            case 2:
                state = getString(R.string.had_allot);
                break;
            case 3:
                state = getString(R.string.had_active);
                break;
            case 4:
                state = getString(R.string.had_logout);
                break;
            case 5:
                state = getString(R.string.had_loss_of);
                break;
        }
        binding.tvState.setText(state);
    }

    private void initData() {
        cardNo = getIntent().getStringExtra("cardNo");
    }

    private void getCardInfo() {
        CreditCardDetailReq creditCardDetailReq = new CreditCardDetailReq();
        List<String> cardList = new ArrayList<>();
        cardList.add(cardNo);
        creditCardDetailReq.setCard_no_list(cardList);
        mVM.getCardInfo(creditCardDetailReq);
    }

    private void initView() {
        // Copies the displayed text, spaces included.
        binding.tvCopy.setOnClickListener(v -> copy(binding.tvCardNo.getText().toString()));

        setStatusBarHeight(binding.titleBar.getLlStatusBar());

        //Recharge balance
        binding.llRecharge.setOnClickListener(view -> {
            Intent intent = new Intent(CreditCardDetailAty.this, CreditCardRechargeAty.class);
            intent.putExtra("cardNo", cardNo);
            intent.putExtra("cardName", getResources().getString(R.string.intent_card_name_card_utgl));
            intent.putExtra("cardNameLocal", getResources().getString(R.string.intent_card_name_card_utgl));
            startActivity(intent);
        });

        //View the transaction record
        binding.llTradeRecord.setOnClickListener(view -> {
            Intent intent = new Intent(CreditCardDetailAty.this, CreditCardTransRecordAty.class);
            intent.putExtra("cardNo", cardNo);
            startActivity(intent);
        });

        //Lock the card
        binding.llCardLoss.setOnClickListener(view -> {
            // Locking is offered only when the state is not 5, and unlocking below only when it is
            // 5. cardState stays 0 until details first load.
            if(cardState==5)return;
            showTwoBtnCustomDialog(getString(R.string.please_sure_lock_card), getString(R.string.sure),view1 -> {
                cardLock();
                dismissCustomDialog();
            });
        });

        //Unlocking the card
        binding.llFindCard.setOnClickListener(view -> {
            if(cardState!=5)return;
            showTwoBtnCustomDialog(getString(R.string.sure_unlock_card), getString(R.string.sure),view1 -> {
                cardUnLock();
                dismissCustomDialog();
            });
        });

        //Reset the password of the card
        binding.llResetCardPasswrod.setOnClickListener(view -> {
            Intent intent = new Intent(CreditCardDetailAty.this, ResetPayPasswordActivity.class);
            intent.putExtra("cardNo", cardNo);
            startActivity(intent);
        });

        binding.ivEyes.setOnClickListener(v -> {
            // The displayed text is the toggle state: the placeholder starts the SMS chain, and
            // anything else hides the value again.
            if(cvc2Default.equals(binding.tvCvv2.getText().toString())){
                getSmsCode();
            }else{
                showCvc2(0);
            }
        });

        binding.llTransfer.setOnClickListener(v -> {
            startActivityWidthString(this, WhiteGoldTransferOneActivity.class, cardNo);
        });
    }

    private void cardUnLock() {
        CardLockAndUnlockReq cardLockAndUnlockReq = new CardLockAndUnlockReq();
        cardLockAndUnlockReq.setCard_no(cardNo);
        mVM.utglUnLock(cardLockAndUnlockReq);
    }

    private void cardLock() {
        CardLockAndUnlockReq cardLockAndUnlockReq = new CardLockAndUnlockReq();
        cardLockAndUnlockReq.setCard_no(cardNo);
        mVM.utglLock(cardLockAndUnlockReq);
    }

    private void getSmsCode() {
        String mobile = AccountInfoManager.getInstance().getMobile();
        mVM.sendSmsCode(mobile);
    }

    private void showSmsCodeDialog() {
        // Dismisses any earlier dialog so repeated SMS requests do not stack dialogs.
        if(smsInputCustomDialog != null) smsInputCustomDialog.dismiss();
        smsInputCustomDialog = new SmsInputCustomDialog(this);
        smsInputCustomDialog.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String smsCode = smsInputCustomDialog.getInputString();

                // An input that is not exactly six characters is ignored, and the dialog stays
                // open.
                if (smsCode.length() != 6) {
                    return;
                }

                smsInputCustomDialog.dismiss();

                VerifySmsCodeRequest verifySmsCodeRequest = new VerifySmsCodeRequest();
                verifySmsCodeRequest.setC(smsCode);
                verifySmsCodeRequest.setT(code_token);

                // The request is serialized to JSON and RSA-encrypted with the embedded public
                // key. Only the ciphertext is passed to the view model.
                String encryptData = RSAUtils.encrypt(JsonUtils.toJson(verifySmsCodeRequest),
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\nHvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\ns+467f+S9FlCdxxV0wIDAQAB");
                mVM.verifySmsCode(encryptData);
            }
        });
        smsInputCustomDialog.show();
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().getMobile());
    }

    /**
     * Level 0 shows the placeholder; any other level shows cvc2. The eye icon's image level is set
     * to the same value, so the icon and the text stay in step.
     */
    private void showCvc2(int level){
        if(level == 0){
            binding.tvCvv2.setText(CreditCardDetailAty.cvc2Default);
        }else{
            binding.tvCvv2.setText(cvc2);
        }
        binding.ivEyes.setImageLevel(level);
    }
}
