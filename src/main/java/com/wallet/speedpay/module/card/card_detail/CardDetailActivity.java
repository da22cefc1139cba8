/*
 * Shows one card's detail screen. Number, state and name arrive as intent extras, then a card info
 * query through CardDetailViewModel refreshes the number, balances, mobile and hidden CVC2.
 * Buttons either open another screen with the card number or start a two-step check. One check is
 * a reused password dialog whose pending action sits in passwordDialogType and
 * passwordDialogOperType. The other is an SMS round trip where code_token links the send reply to
 * the verify request. Replies arrive through LiveData observers set in initViewModel, and a
 * confirmed loss or recovery posts an update event and queries the card again.
 */
package com.wallet.speedpay.module.card.card_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.constants.EncryptConstants;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardLossRequest;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.VerifyPayPasswordRequest;
import com.wallet.speedpay.api.request.VerifySmsCodeRequest;
import com.wallet.speedpay.api.response.CardLossResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.VerifyPayPasswordResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.password_dialog.PasswordCustomDialog;
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog;
import com.wallet.speedpay.databinding.ActivityCardDetailBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.card.change_card_bind_mobile.ChangeCardBindMobileActivity;
import com.wallet.speedpay.module.card.change_card_password.ChangeCardPasswordActivity;
import com.wallet.speedpay.module.card.reset_card_password.ResetCardPasswordActivity;
import com.wallet.speedpay.module.event_bus.CardInfoUnpdateEvent;
import com.wallet.speedpay.module.trade.recharge.RechargeActivity;
import com.wallet.speedpay.module.trade.trade_record.TradeRecordActivity;
import com.wallet.speedpay.module.trade.transfer.TransferActivity;
import com.wallet.speedpay.util.AmountUtil;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.encrypt.Md5Util;
import com.wallet.speedpay.util.encrypt.RSAUtils;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.MD5;

public class CardDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityCardDetailBinding binding;
    /**
     * Verification code from the last successful card info query; it stays empty until then and is
     * put on screen only after an SMS code is verified.
     */
    String cvc2 = "";
    /**
     * Raw intent extra, passed on unchanged to the recharge screen rather than parsed here.
     */
    String cardInfo;
    private String cardNo;
    /**
     * Mask text; onClick compares the displayed CVV text with it to tell whether the code is
     * currently hidden.
     */
    private static final String cvc2Default = "***";
    private PasswordCustomDialog passwordCustomDialog;
    /**
     * 1 routes the entered password to pay password verification for a mobile change; any other
     * value, 2 as set here, sends a card loss request instead.
     */
    private int passwordDialogType;
    /**
     * Operation code sent with the loss request: "11" from the card loss item, "12" from the find
     * card item, empty for a mobile change.
     */
    private String passwordDialogOperType;
    private SmsInputCustomDialog smsInputCustomDialog;
    CardDetailViewModel mVM;
    /**
     * Token from the latest send-SMS reply, returned with the typed code so the server can match
     * them; empty until a code has been sent.
     */
    private String code_token = "";
    /**
     * Filled only by the card info reply, so they are null if the change password screen opens
     * before that reply.
     */
    private String mobile;
    private String areaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData touch views, and initData must set
        // cardNo before queryCardInfo builds its request from it.
        binding = ActivityCardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // mVM is null until initViewModel runs, so the query must come after it.
        initViewModel();
        queryCardInfo();
    }

    //查询卡信息
    private void queryCardInfo() {
        QueryCardInfoRequest request = new QueryCardInfoRequest();
        // Uses the current cardNo, which starts as the intent extra and is replaced by the
        // server's value after each successful query.
        request.setCard_no(cardNo);
        mVM.queryCardInfo(request);
    }

    private void initViewModel() {
        // Scoped to this activity, so the same view model and its LiveData survive a configuration
        // change.
        mVM = new ViewModelProvider(this).get(CardDetailViewModel.class);
        mVM.isShowProgress.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        mVM.errorMsg.observe(this, s -> showOneBtnCustomDialog(s));
        mVM.verifyPayPasswordResponse.observe(this, verifyPayPasswordResponse -> verifyPayPasswordSuccess(verifyPayPasswordResponse));
        mVM.cardLossResponse.observe(this, cardLossResponse -> cardLossSuccess(cardLossResponse));
        mVM.queryCardInfoResponse.observe(this, queryCardInfoResponse -> queryCardInfoSuccess(queryCardInfoResponse));
        mVM.sendSmsCodeResponse.observe(this, sendSmsCodeResponse -> {
            // The token is stored before the dialog opens so the dialog's submit handler sends the
            // token of this send.
            code_token = sendSmsCodeResponse.getCode_token();
            showSmsCodeDialog();
        });
        // Any successful verification reveals the code; the reply content itself is not read.
        mVM.verifySmsCodeResponse.observe(this, verifySmsCodeResponse -> showCvc2(1));
        // The CVV starts masked and the eye icon starts at level 0.
        showCvc2(0);
    }

    private void queryCardInfoSuccess(QueryCardInfoResponse queryCardInfoResponse) {
        cvc2 = queryCardInfoResponse.getCard_verify_code();
        cardNo = queryCardInfoResponse.getCard_no();
        mobile = queryCardInfoResponse.getMob_no();
        areaCode = queryCardInfoResponse.getMob_no_country_code();
        // Inserts a space after every four digits except a group that ends the string, e.g.
        // "1234567812345678" becomes "1234 5678 1234 5678" and "123456" becomes "1234 56".
        String formatStr = queryCardInfoResponse.getCard_no().replaceAll("\\d{4}(?!$)", "$0 ");
        binding.tvCardNo.setText(formatStr);
        binding.tvPeriodOfValidity.setText(queryCardInfoResponse.getExpire_date());
        StringBuilder sb = new StringBuilder();
        // USD gets "$" and the US background, HKD gets "HKD" and the HK background, and any other
        // currency gets "￥" and the CN background.
        if (queryCardInfoResponse.getCurrency_type().equals("USD")) {
            sb.append("$");
            binding.llCardDetailBg.setBackgroundResource(R.mipmap.card_big_us);
        } else if (queryCardInfoResponse.getCurrency_type().equals("HKD")) {
            sb.append("HKD");
            binding.llCardDetailBg.setBackgroundResource(R.mipmap.card_big_hk);
        } else {
            sb.append("￥");
            binding.llCardDetailBg.setBackgroundResource(R.mipmap.card_big_cn);
        }
        sb.append(" ");
        String balance = queryCardInfoResponse.getBalance();
        // Anything after a '.' is dropped before AmountUtil.changeF2Y, e.g. "12345.6" is passed on
        // as "12345".
        if (balance.contains(".")) {
            String[] split = balance.split("\\.");
            balance = AmountUtil.changeF2Y(this, split[0]);
        } else {
            balance = AmountUtil.changeF2Y(this, balance);
        }
        // The converted string is parsed again so retainTwoPosition can format it; sb already
        // holds the currency prefix and a space.
        String accountBalance = AmountUtil.retainTwoPosition(Double.parseDouble(balance));
        binding.tvBalanceOfAccount.setText(sb.toString() + accountBalance);
        String freeze_fee_all = queryCardInfoResponse.getFreeze_fee_all();
        // A missing or empty frozen amount counts as zero, so the available balance equals the
        // full balance.
        if (TextUtils.isEmpty(freeze_fee_all)) {
            freeze_fee_all = "0";
        }
        // The subtraction uses the raw server values before any conversion, and String.valueOf on
        // the double result gives text such as "9000.0".
        String havaUseBalance = String.valueOf(AmountUtil.sub(Double.parseDouble(queryCardInfoResponse.getBalance()), Double.parseDouble(freeze_fee_all)));
        if (havaUseBalance.contains(".")) {
            // As with the balance, the fraction is cut off, so "9000.0" becomes "9000" before
            // conversion and two-place formatting.
            String[] split = havaUseBalance.split("\\.");
            havaUseBalance = AmountUtil.changeF2Y(this, split[0]);
        } else {
            havaUseBalance = AmountUtil.changeF2Y(this, havaUseBalance);
        }
        havaUseBalance = AmountUtil.retainTwoPosition(Double.valueOf(havaUseBalance));
        binding.tvBalanceOfHaveUse.setText(sb.toString() + havaUseBalance);
    }

    public void cardLossSuccess(CardLossResponse cardLossResponse) {
        // The card info query carries no status, so the label follows the confirmed operation, in
        // the card list's words.
        boolean english = MultiLanguageUtil.getInstance().getLanguageType(this) == MultiLanguageUtil.LANGUAGE_EN;
        if ("11".equals(passwordDialogOperType)) {
            binding.tvState.setText(english ? "REPORTED LOST" : "已挂失");
        } else if ("12".equals(passwordDialogOperType)) {
            binding.tvState.setText(english ? "ACTIVE" : "正常");
        }
        // Subscribers of CardInfoUnpdateEvent learn that card data changed; the query that follows
        // refreshes the balances here but not the state label.
        CardInfoUnpdateEvent event = new CardInfoUnpdateEvent();
        event.setUpdate(true);
        EventBus.getDefault().post(event);
        queryCardInfo();
    }

    public void verifyPayPasswordSuccess(VerifyPayPasswordResponse verifyPayPasswordResponse) {
        // Reached only from the password dialog opened with type 1, so a verified password always
        // leads to the change-mobile screen.
        jumpToChangeMobileView();
    }

    private void initData() {
        Intent intent = getIntent();
        cardInfo = intent.getStringExtra("cardInfo");
        String cardName = intent.getStringExtra("cardName");
        String cardStat = intent.getStringExtra("cardStat");
        cardNo = intent.getStringExtra("cardNo");
        // The cardNo extra must be present, because formatting calls replaceAll on it straight
        // away.
        String formatStr = cardNo.replaceAll("\\d{4}(?!$)", "$0 ");
        binding.tvCardNo.setText(formatStr);
        // The state text from the caller stays until a loss or find operation replaces it.
        binding.tvState.setText(cardStat);
        // Matches the exact text "实体卡"; any other value, including a missing extra, shows the
        // virtual card label.
        if ("实体卡".equals(cardName)) {
            binding.tvCardName.setText(getString(R.string.entity_card));
        } else {
            binding.tvCardName.setText(getString(R.string.virtual_card));
        }
    }

    private void initView() {
        // Copies the displayed text, so the spaces added by the number formatting are included.
        binding.tvCopy.setOnClickListener(v -> copy(binding.tvCardNo.getText().toString()));
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.llResetCardPasswrod.setOnClickListener(this);
        binding.llChangeCardPasswrod.setOnClickListener(this);
        binding.llChangeBindMobile.setOnClickListener(this);
        binding.llTradeRecord.setOnClickListener(this);
        binding.llRecharge.setOnClickListener(this);
        binding.llTransfer.setOnClickListener(this);
        binding.llCardLoss.setOnClickListener(this);
        binding.llFindCard.setOnClickListener(this);
        binding.ivEyes.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_eyes:
                // If the code is masked, an SMS code is requested first and the code is revealed
                // only after it is verified; if it is shown, it is masked again with no network
                // call.
                if (cvc2Default.equals(binding.tvCvv2.getText().toString())) {
                    getSmsCode();
                } else {
                    showCvc2(0);
                }
                break;

            case R.id.ll_reset_card_passwrod:
                jumpToResetCardPassword();
                break;
            case R.id.ll_change_card_passwrod:
                jumpToChangeCardPassword();
                break;

            case R.id.ll_change_bind_mobile:
                // Changing the bound mobile needs the pay password first; type 1 carries no
                // operation code.
                showPasswordDialog(1, "");
                break;

            case R.id.ll_trade_record:
                jumpToTradeRecord();
                break;

            case R.id.ll_recharge:
                jumpToRecharge();
                break;

            case R.id.ll_transfer:
                jumpToTransfer();
                break;

            case R.id.ll_card_loss:
                // Cancel only closes the confirmation. Confirm opens the password dialog with
                // "11", and the confirmation is closed after that.
                showTwoBtnCustomDialog(getString(R.string.card_loss_tip), getString(R.string.cancel), getString(R.string.i_want_to_loss), getString(R.string.card_loss), R.color.main_color, new OnSureClickListener() {
                    @Override
                    public void click(View view) {
                        dismissCustomDialog();
                    }
                }, new OnSureClickListener() {
                    @Override
                    public void click(View view) {
                        showPasswordDialog(2, "11");
                        dismissCustomDialog();
                    }
                });
                break;

            case R.id.ll_find_card:
                // Same confirm-then-password pattern as card loss, but with operation code "12".
                showTwoBtnCustomDialog(getString(R.string.sure_is_find_brivavex_card), getString(R.string.cancel), getString(R.string.sure), getString(R.string.card_find), R.color.main_color, new OnSureClickListener() {
                    @Override
                    public void click(View view) {
                        dismissCustomDialog();
                    }
                }, new OnSureClickListener() {
                    @Override
                    public void click(View view) {
                        showPasswordDialog(2, "12");
                        dismissCustomDialog();
                    }
                });
                break;
        }
    }

    private void showPasswordDialog(int type, String operType) {
        //弹框会复用，按本次打开的类型处理输入
        passwordDialogType = type;
        passwordDialogOperType = operType;
        // Created once; its callbacks read the fields rather than this method's arguments, so the
        // values stored above before show() decide what the entered password does.
        if (passwordCustomDialog == null) {
            passwordCustomDialog = new PasswordCustomDialog(CardDetailActivity.this) {
                @Override
                public void inputFinish(String inputStr) {
                    if (passwordDialogType == 1) {
                        verifyPayPassword(inputStr);
                    } else {
                        cardLoss(inputStr, passwordDialogOperType);
                    }
                    // Clearing before dismissing means the reused dialog opens empty next time.
                    passwordCustomDialog.clearPassword();
                    passwordCustomDialog.dismiss();
                }

                @Override
                public void resetPasswordDialog() {
                    // The forgot-password action opens the reset screen for the current cardNo.
                    resetCardPassword(cardNo);
                }
            };
        }
        passwordCustomDialog.show();
    }

    private void cardLoss(String inputStr, String operType) {
        CardLossRequest request = new CardLossRequest();
        // Only the Md5Util.md5 digest of the typed password goes into the request.
        request.setPay_passwd(Md5Util.md5(inputStr));
        request.setCard_no(cardNo);
        request.setOper_type(operType);
        mVM.cardLoss(request);
    }

    //重置卡密码
    private void resetCardPassword(String cardNo) {
        Intent intent = new Intent(CardDetailActivity.this, ResetCardPasswordActivity.class);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    //验证支付密码
    private void verifyPayPassword(String inputStr) {
        VerifyPayPasswordRequest request = new VerifyPayPasswordRequest();
        // Sends the digest from the xUtils MD5 helper with password type "P" and the card number
        // as the account id.
        request.setPasswd(MD5.md5(inputStr));
        request.setPasswd_type("P");
        request.setAcct_id(cardNo);
        mVM.verifyPayPassword(request);
    }

    private void jumpToTransfer() {
        Intent intent = new Intent(CardDetailActivity.this, TransferActivity.class);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    private void jumpToRecharge() {
        Intent intent = new Intent(CardDetailActivity.this, RechargeActivity.class);
        // Recharge receives the original cardInfo extra rather than the card number.
        intent.putExtra("cardInfo", cardInfo);
        startActivity(intent);
    }

    private void jumpToTradeRecord() {
        Intent intent = new Intent(CardDetailActivity.this, TradeRecordActivity.class);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    private void jumpToChangeMobileView() {
        Intent intent = new Intent(CardDetailActivity.this, ChangeCardBindMobileActivity.class);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    private void jumpToResetCardPassword() {
        Intent intent = new Intent(CardDetailActivity.this, ResetCardPasswordActivity.class);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    private void jumpToChangeCardPassword() {
        Intent intent = new Intent(CardDetailActivity.this, ChangeCardPasswordActivity.class);
        intent.putExtra("cardNo", cardNo);
        // mobile and areaCode come from the last card info reply.
        intent.putExtra("mobile", mobile);
        intent.putExtra("areaCode", areaCode);
        startActivity(intent);
    }
     //获取验证码
    private void getSmsCode() {
        // Uses the logged-in account's mobile from AccountInfoManager, not the card's bound mobile
        // from the query.
        String mobile = AccountInfoManager.getInstance().getMobile();
        mVM.sendSmsCode(mobile);
    }
    //验证码输入弹框
    private void showSmsCodeDialog() {
        // Each send reply replaces any open dialog with a new one, so input always starts empty
        // and pairs with the newest code_token.
        if (smsInputCustomDialog != null) {
            smsInputCustomDialog.dismiss();
        }
        smsInputCustomDialog = new SmsInputCustomDialog(this);
        smsInputCustomDialog.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputString = smsInputCustomDialog.getInputString();
                // Input that is not exactly 6 characters is ignored and the dialog stays open.
                if (inputString.length() != 6) {
                    return;
                }
                smsInputCustomDialog.dismiss();
                //验证短信验证码
                VerifySmsCodeRequest request = new VerifySmsCodeRequest();
                request.setC(inputString);
                request.setT(code_token);
                String json = JsonUtils.toJson(request);
                String encryptRequest = RSAUtils.encrypt(json, EncryptConstants.PUBLIC_KEY);
                mVM.verifySmsCode(encryptRequest);
            }
        });
        smsInputCustomDialog.show();
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().getMobile());
    }
 //展示或隐藏cvc2验证码
    private void showCvc2(int level) {
        // Level 0 masks the code; any other level shows cvc2.
        if (level == 0) {
            binding.tvCvv2.setText(cvc2Default);
        } else {
            binding.tvCvv2.setText(cvc2);
        }
        // The eye icon gets the same level, so its picture follows the masked or shown state.
        binding.ivEyes.setImageLevel(level);
    }

}
