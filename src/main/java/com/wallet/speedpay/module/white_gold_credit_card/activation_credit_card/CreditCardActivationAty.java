/*
 * Final activation step, which collects a new six-character card password twice and then runs two
 * server calls in order through CreditCardActivationVM. Clicking next validates locally and asks
 * the view model to activate the card. When an activation result arrives, an observer starts the
 * ATM password call with the confirmed password held in surePassword. A true password result posts
 * an update event on EventBus and opens the result screen, while errors appear as a dialog via
 * errorMsg.
 */
package com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.response.UtglCardActiveResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCreditCardActivationBinding;
import com.wallet.speedpay.module.event_bus.CardInfoUnpdateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 白金卡-激活卡片
 *
 */
public class CreditCardActivationAty extends BaseActivity {
    AtyCreditCardActivationBinding binding;
    CreditCardActivationVM mVM;
    /**
     * Holds the confirmed password between the click and the asynchronous activation result, where
     * it is sent as the PIN. It is reassigned on every click.
     */
    String surePassword;
    /**
     * Card number from the "card_no" extra, which is shown on screen and sent with both requests.
     */
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditCardActivationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Observers are registered after initView, which is fine because mVM is only used later,
        // inside the click listener.
        initViewModel();
    }

    private void initViewModel() {
        mVM = new ViewModelProvider(CreditCardActivationAty.this).get(CreditCardActivationVM.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        // Any posted activation result triggers the password call, and the response body itself is
        // not read.
        mVM.utglResponse.observe(this, (UtglCardActiveResponse response) -> {
            // 激活成功后设置ATM密码
            mVM.setATMPassword(cardNo, surePassword);
        });
        // Only a true value leaves the screen, and the event tells other subscribers that the card
        // information changed.
        mVM.passwordSetSuccess.observe(this, b -> {
            if (b) {
                // 修改卡信息
                CardInfoUnpdateEvent unpdateEvent = new CardInfoUnpdateEvent();
                unpdateEvent.setUpdate(true);
                EventBus.getDefault().post(unpdateEvent);
                startActivity(new Intent(CreditCardActivationAty.this, CreditCardActivationResultAty.class));
                finish();
            }
        });

    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        cardNo = getIntent().getStringExtra("card_no");
        binding.tvCardNo.setText(cardNo);
        binding.tvNextStep.setOnClickListener((View v) -> {
            String cardPassowrd = binding.editSetNewCardPassword.getText().toString().trim();
            surePassword = binding.editSureNewCardPassword.getText().toString().trim();
            // Length is checked after trimming, so " 12345 " counts as five characters and fails.
            // The characters are not checked to be digits.
            if (cardPassowrd.length() != 6 || surePassword.length() != 6) {
                Toast.makeText(CreditCardActivationAty.this, getString(R.string.password_style_error), Toast.LENGTH_SHORT).show();
                return;
            }
            // This check is reached only when both entries are six long. For example, "123456" and
            // "123465" pass the length check but stop here.
            if (!cardPassowrd.equals(surePassword)) {
                Toast.makeText(CreditCardActivationAty.this, getString(R.string.passowrd_is_different), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only activation starts here, and the password is set later from the utglResponse
            // observer.
            mVM.activeUtglCard(cardNo);

        });
    }
}
