/*
 * Collects a referrer code before a card application and opens the matching application screen
 * with it. The "type" extra picks the flow. For "UTGL", the screen first asks the server for a
 * referrer already linked to the account and moves on at once if one comes back, and a typed code
 * must pass utglReferrerCheck before the jump. Any other type forwards the typed code straight to
 * CardApplyActivity, or an empty code through the skip button.
 */
package com.wallet.speedpay.module.recommend_code;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.BuildConfig;
import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtySetRecommendCodeBinding;
import com.wallet.speedpay.module.card.card_apply.CardApplyActivity;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyInfoInputAty;

import java.util.HashMap;

//推荐码
public class SetReferrerCodeAty extends BaseActivity {
    AtySetRecommendCodeBinding binding;
    String type;
    private UtglReferrerCheckViewModel mVM;
    /**
     * Holds the last code to forward: the typed text, or the server's stored referrer once
     * referrerBean fires.
     */
    String referrCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtySetRecommendCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initData must read type and initViewModel must create mVM before the UTGL branch below
        // uses both; the click handlers set up in initView read them only when tapped.
        initView();
        initData();
        initViewModel();
        if ("UTGL".equals(type)) {
            // Hiding the skip button means the UTGL flow offers no way to go on with an empty
            // code.
            binding.tvJump.setVisibility(View.GONE);
            HashMap map = new HashMap<>();
            String card_name = "";
            if (BuildConfig.isProduct) {
                card_name = "白金信用卡";
            } else {
                card_name = "UTGL白金信用卡TEST";
            }
            map.put("card_name", card_name);
            mVM.query_apply_referrer_code(map);
        }
    }

    private void initData() {
        type = getIntent().getStringExtra("type");

    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvSureSubmit.setOnClickListener(v -> {
            referrCode = binding.editRecommendedCode.getText().toString().trim();
            if (TextUtils.isEmpty(referrCode)) {
                Toast.makeText(this, getString(R.string.please_input_recommand_code), Toast.LENGTH_SHORT).show();
                return;
            }
            // A UTGL code is checked by the server first; other types pass the typed code on.
            if("UTGL".equals(type)){
                HashMap map = new HashMap<>();
                map.put("promotion_code", referrCode);
                mVM.utglReferrerCheck(map);
            } else {
                jumpToApplyCard(referrCode);
            }
        });
        binding.tvJump.setOnClickListener(v -> {
            jumpToApplyCard("");
        });
    }

    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(UtglReferrerCheckViewModel.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        // The check result value itself is ignored; a pass forwards the code the user typed, held
        // in referrCode.
        mVM.checkResultBean.observe(this, v -> {
            jumpToApplyCard(referrCode);
        });
        mVM.referrerBean.observe(this, v -> {
            referrCode = v;
            jumpToApplyCard(v);
        });
    }

    private void jumpToApplyCard(String referrCode) {
        Intent intent = null;
        if ("UTGL".equals(type)) {
            intent = new Intent(SetReferrerCodeAty.this, ApplyInfoInputAty.class);
        } else {
            intent = new Intent(SetReferrerCodeAty.this, CardApplyActivity.class);
        }
        intent.putExtra("referrrCode", referrCode);
        // The activity closes right after starting the next screen, so going back skips it.
        this.startActivityForResult(intent, 100001);
        finish();
    }
}
