/*
 * Final activation screen, opened by step two for a result, with the card number in "cardNo".
 * Every way out (the back arrow, the skip link or the finish button) sets the activation-finished
 * result before closing, so step two and step one close behind it. The finish button also opens
 * real-name verification for that card and posts a card-update event on the default EventBus.
 */
package com.wallet.speedpay.module.card.card_activation_success;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityCardActivationSuccessBinding;
import com.wallet.speedpay.module.card.real_name.RealNameActivity;
import com.wallet.speedpay.module.event_bus.CardInfoUnpdateEvent;
import com.wallet.speedpay.constants.CodeConstants;

import org.greenrobot.eventbus.EventBus;

/**
 * 卡片激活完成
 */
public class CardActivationSuccessActivity extends BaseActivity {

    ActivityCardActivationSuccessBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardActivationSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String cardNo = intent.getStringExtra("cardNo");


        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvNotGoToRealName.setOnClickListener(this::finishCurrentActivity);
        binding.titleBar.setLeftImageOnclick(this::finishCurrentActivity);

        binding.tvFinish.setOnClickListener(v -> {
            Intent intent1 = new Intent(CardActivationSuccessActivity.this, RealNameActivity.class);
            intent1.putExtra("cardNo",cardNo);
            startActivity(intent1);
            // Posts the event, with its update flag set to true, before this screen finishes, so
            // subscribers can refresh card data.
            updataCardData();
            finishCurrentActivity(binding.tvFinish);
        });
    }

    private void updataCardData() {
        CardInfoUnpdateEvent cardInfoUnpdateEvent = new CardInfoUnpdateEvent();
        cardInfoUnpdateEvent.setUpdate(true);
        EventBus.getDefault().post(cardInfoUnpdateEvent);
    }

    /**
     * Takes a View only to match the click listener signature; the view is ignored.
     */
    private void finishCurrentActivity(View view) {
        setResult(CodeConstants.JUMP_TO_CARD_ACTIVATION_RESULT_CODE);
        finish();
    }
}
