/*
 * First step of card activation: identifies the card and shows the account's mobile number as
 * read-only before moving on. The card comes either as a JSON card bean in "cardInfo" or as
 * separate "cardNo" and "cardSn" extras, and jumpToTwo forwards it in the same form it arrived.
 * Step two is started for a result. When the chain reports that activation finished, this screen
 * also finishes with that result, so the whole flow closes together.
 */
package com.wallet.speedpay.module.card.card_activation_one;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityCardActivationOneBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.card.card_activation_two.CardActivationTwoActivity;
import com.wallet.speedpay.module.main.card_manager.CardBean;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.constants.CodeConstants;

/**
 * 卡片激活页面
 */
public class CardActivationOneActivity extends BaseActivity {

    ActivityCardActivationOneBinding binding;

    /**
     * Country code of the account mobile without the "+". It is set in initView and replaced when
     * an area picker result comes back.
     */
    private String areaCode;
    /**
     * Raw JSON from the extra. When it is null or empty, the card came as separate number and
     * serial extras, and this choice also decides what jumpToTwo sends.
     */
    private String cardInfo;

    private String cardNo;
    /**
     * Set only from the separate extras; on the JSON path this screen reads just the card number.
     */
    private String cardSn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardActivationOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        cardInfo = intent.getStringExtra("cardInfo");

        if(TextUtils.isEmpty(cardInfo)){
            cardNo = intent.getStringExtra("cardNo");
            cardSn = intent.getStringExtra("cardSn");
        }else {
            CardBean cardBean = JsonUtils.fromJson(cardInfo, CardBean.class);
            cardNo = cardBean.getCard_no();
        }
        // Inserts a space after each group of four digits except a group that ends the string. For
        // example, "1234567890123456" becomes "1234 5678 9012 3456", and a 17-digit number leaves
        // its last digit after a final space.
        String cardNoString = cardNo.replaceAll("\\d{4}(?!$)", "$0 ");
        binding.tvCardNo.setText(cardNoString);
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // The watcher field is built by its initializer when the activity is constructed, so it
        // already exists here.
        binding.mobileView.addTextWatcher(textWatcher);
        String mobile = AccountInfoManager.getInstance().getMobile();
        // The stored mobile is expected as area code, dash, number, so "852-12345678" gives area
        // "852" and number "12345678". Without a dash, index 1 throws.
        areaCode = mobile.split("-")[0];
        String number = mobile.split("-")[1];
        binding.mobileView.setAreaText("+" + areaCode);
        binding.mobileView.setMobile(number);
        binding.mobileView.setEditInput(false);

        binding.tvNextStep.setOnClickListener(v -> jumpToTwo());
    }

    private void jumpToTwo() {
        Intent intent = new Intent(this, CardActivationTwoActivity.class);
        if(TextUtils.isEmpty(cardInfo)){
            intent.putExtra("cardNo",cardNo);
            intent.putExtra("cardSn",cardSn);
        }else {
            intent.putExtra("cardInfo",cardInfo);
        }
        startActivityForResult(intent,CodeConstants.JUMP_TO_CARD_ACTIVATION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An area picker code arrives with "+". It is shown as is and stored without the "+", so
        // "+852" stores "852".
        if(requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE){
            String areaCode = data.getStringExtra("areaCode");
            binding.mobileView.setAreaText(areaCode);
            this.areaCode = areaCode.replace("+","");
        }

        // Step two passes on the finished result, so this screen returns the same code to its own
        // caller.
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
            // Next is enabled only while the mobile field holds some text.
            boolean mobileEmpty = binding.mobileView.getAccount().isEmpty();
            if (!mobileEmpty){
                binding.tvNextStep.setEnabled(true);
            }else {
                binding.tvNextStep.setEnabled(false);
            }
        }
    };
}
