/*
 * Entry menu for transfers: four rows each open TransferOneActivity, passing one of the type
 * constants under "type" and forwarding the card number received under "cardNo". The constants are
 * the values TransferOneActivity compares to choose its layout and request fields.
 */
package com.wallet.speedpay.module.trade.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityTransferBinding;
import com.wallet.speedpay.module.trade.transfer_one.TransferOneActivity;

public class TransferActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Must match the comparisons in TransferOneActivity; a value matching none of them gets the
     * Hong Kong local request fields there.
     */
    public static final String TRANSFER_TO_CN = "cn";
    public static final String TRANSFER_TO_HK = "hk";
    public static final String TRANSFER_BY_CODE = "code";
    public static final String TRANSFER_TO_BRIVAVEX = "brivaVex";
    ActivityTransferBinding binding;
    String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initData() {
        // getStringExtra returns null when the caller passed no card number, and that null is
        // forwarded unchanged.
        cardNo = getIntent().getStringExtra("cardNo");
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.llTransferToCn.setOnClickListener(this);
        binding.llTransferToHk.setOnClickListener(this);
        binding.llTransferByCode.setOnClickListener(this);
        binding.llTransferToBrivavex.setOnClickListener(this);
    }

    /**
     * Every option goes through here, so each TransferOneActivity launch carries both extras.
     */
    private void jumpToTransferOne(String transferArea) {
        Intent intent = new Intent(this, TransferOneActivity.class);
        intent.putExtra("type", transferArea);
        intent.putExtra("cardNo", cardNo);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Row ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.ll_transfer_to_cn:
                //转账到国内
                jumpToTransferOne(TRANSFER_TO_CN);
                break;
            case R.id.ll_transfer_to_hk:
                //若转到香港本地
                jumpToTransferOne(TRANSFER_TO_HK);
                break;
            case R.id.ll_transfer_by_code:
                //若通过转账码转账
                jumpToTransferOne(TRANSFER_BY_CODE);
                break;
            case R.id.ll_transfer_to_brivavex:
                //若转到SpeedPay卡
                jumpToTransferOne(TRANSFER_TO_BRIVAVEX);
                break;
        }
    }
}
