/*
 * First step of card activation, where the user confirms that the card has arrived. Continuing
 * passes the "card_no" extra on unchanged to the card-number check screen. Declining just closes
 * this screen.
 */
package com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCardPostSureBinding;

/**
 * 激活-确认收到卡片
 */
public class CardPostSureAty extends BaseActivity {

    AtyCardPostSureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCardPostSureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // This is read once during setup and captured by the click listener, so the same value is
        // forwarded even if the intent changes later.
        String cardNo = getIntent().getStringExtra("card_no");
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvNextStep.setOnClickListener((View v) -> {
            Intent intent = new Intent(CardPostSureAty.this, CardPostSureVerifyAty.class);
            intent.putExtra("card_no", cardNo);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so pressing back on the next step
            // skips it.
            finish();
        });
        binding.tvNotReceiveCard.setOnClickListener((View v) -> {
            finish();
        });

    }
}
