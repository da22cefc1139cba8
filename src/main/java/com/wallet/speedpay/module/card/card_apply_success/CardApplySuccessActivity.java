/*
 * Final screen of a card application, showing one of two panels chosen by the "status" extra.
 * Every exit except the activation button opens ApplyRecordActivity. Every exit returns
 * JUMP_TO_CARD_APPLY_RESULT_CODE, which CardApplyActivity passes upward before closing itself.
 */
package com.wallet.speedpay.module.card.card_apply_success;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityCardApplySuccessBinding;
import com.wallet.speedpay.module.card.apply_record.ApplyRecordActivity;
import com.wallet.speedpay.module.card.card_activation_one.CardActivationOneActivity;
import com.wallet.speedpay.constants.CodeConstants;

/**
 * 卡申请成功/审核中aty
 */
public class CardApplySuccessActivity extends BaseActivity {
    ActivityCardApplySuccessBinding binding;
    String cardNo = "";//卡号
    /**
     * initData overwrites these defaults with intent extras, so a missing extra leaves the field
     * null rather than the default.
     */
    String status = "0";//状态
    String cardSn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardApplySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    private void initData() {
        cardNo = getIntent().getStringExtra("cardNo");
        status = getIntent().getStringExtra("status");
        cardSn = getIntent().getStringExtra("cardSn");
    }


    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvNotActive.setOnClickListener(this::finishCurrentActivity);
        binding.titleBar.setLeftImageOnclick(this::finishCurrentActivity);
        // Only status "3" shows the activation panel; any other value, for example "1", shows
        // linear2.
        if(status.equals("3")){
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
            // The activation path forwards cardNo and cardSn and sets the same result code, but it
            // does not open the apply record page.
            binding.tvFinish.setOnClickListener(v->{
                Intent intent = new Intent(this, CardActivationOneActivity.class);
                intent.putExtra("cardNo", cardNo);
                intent.putExtra("cardSn", cardSn);
                startActivity(intent);
                setResult(CodeConstants.JUMP_TO_CARD_APPLY_RESULT_CODE);
                finish();
            });
        }else {
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
            binding.tvFinish1.setOnClickListener(v->{
                finishCurrentActivity(v);
            });
        }
    }

    /**
     * The View parameter is never read, which lets this method serve as a click-listener method
     * reference and be called with null.
     */
    private void finishCurrentActivity(View v) {
        jumpToRecord();
        setResult(CodeConstants.JUMP_TO_CARD_APPLY_RESULT_CODE);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through the same exit path, so the caller still gets the result code and
            // the record page opens.
            finishCurrentActivity(null);
        }
        return super.onKeyDown(keyCode, event);
    }


    //跳转到申请记录页面
    private void jumpToRecord() {
        startActivity(new Intent(this, ApplyRecordActivity.class));
    }
}
