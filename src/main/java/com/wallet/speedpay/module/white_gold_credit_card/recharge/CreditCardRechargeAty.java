/*
 * Shows the card chosen for recharge, labelled by its local name and the last four characters of
 * its number, and passes the card number on to the verify screen when the user continues. The
 * other button just closes this screen. onCreate inflates the layout, then initData reads the
 * intent extras before initView wires the two buttons.
 */
package com.wallet.speedpay.module.white_gold_credit_card.recharge;

import android.content.Intent;
import android.os.Bundle;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCreditCardRechargeBinding;

public class CreditCardRechargeAty extends BaseActivity {
    AtyCreditCardRechargeBinding binding;

    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditCardRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        initData();
        initView();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());

        binding.tvNextStep.setOnClickListener(v -> {
            Intent intent = new Intent(CreditCardRechargeAty.this, CreditCardRechargeVerifyAty.class);
            intent.putExtra("cardNo", cardNo);
            startActivity(intent);
        });

        binding.tvNotFinishRecharge.setOnClickListener(v -> {
            finish();
        });
    }

    private void initData() {
        Intent intent = getIntent();
        cardNo = intent.getStringExtra("cardNo");
        String cardName = intent.getStringExtra("cardName");
        String cardNameLocal = intent.getStringExtra("cardNameLocal");
        StringBuilder cardNoLabel = new StringBuilder("(");
        // Expects a non-null cardNo with at least four characters; for example, "6222001234"
        // becomes the label "(1234)".
        cardNoLabel.append(cardNo.substring(cardNo.length() - 4));
        cardNoLabel.append(")");

        binding.tvCardNo.setText(cardNoLabel);
        binding.tvCardType.setText(cardNameLocal);
    }
}
