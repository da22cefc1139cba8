/*
 * Shows three card products and allows each one only while the user's existing cards stay under a
 * per-product limit. CommonCardApplyVM fetches those cards when the screen is created. The click
 * handlers read the view model's cardList at click time, so until the fetch fills it the list is
 * empty and every limit check passes. The "BrivaVex" and "UTGL" products go through
 * SetReferrerCodeAty and close this screen when it returns. The remaining product opens
 * UnionPayVirtalApplySetReferrerCodeAty without waiting for a result.
 */
package com.wallet.speedpay.module.card.card_apply;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityCommonCardApplyBinding;
import com.wallet.speedpay.module.main.card_manager.CardBean;
import com.wallet.speedpay.module.recommend_code.SetReferrerCodeAty;
import com.wallet.speedpay.module.unionpay_virtal.apply.UnionPayVirtalApplySetReferrerCodeAty;

/**
 * 普通卡申请页面
 */
public class CommonCardApplyAty extends BaseActivity {
    ActivityCommonCardApplyBinding binding;

    CommonCardApplyVM mVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonCardApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
    }

    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(CommonCardApplyVM.class);
        mVM.isShowProgress.observe(this, aBoolean -> {
            showProgressDialog(aBoolean);
        });
        mVM.errorMsg.observe(this, s -> {
            showOneBtnCustomDialog(s);
        });
        // The fetch only fills mVM.cardList, which nothing observes; the click handlers read the
        // list when they run.
        mVM.getCardList();
    }

    private void initView() {
        //字体渐变颜色
        binding.tvCardLogo.post(new Runnable() {
            @Override
            public void run() {
                LinearGradient shader = new LinearGradient(0, 0,
                        binding.tvCardLogo.getWidth(), binding.tvCardLogo.getHeight(),
                        new int[]{Color.parseColor("#D0A638"), Color.parseColor("#FFEAB4")
                                , Color.parseColor("#937528")},
                        null, Shader.TileMode.CLAMP);
                binding.tvCardLogo.getPaint().setShader(shader);
                binding.tvCardLogo.invalidate();
            }
        });
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.ivUnionpayCard.setOnClickListener(v -> {
            // Counts cards whose name equals either literal exactly; a single match is enough to
            // block this product.
            int unionPayCount = 0;
            for (CardBean card : mVM.cardList) {
                if (card.getCard_name().equals("银联卡") || card.getCard_name().equals("银联卡Test")) {
                    unionPayCount++;
                }
            }
            if (unionPayCount >= 1) {
                showOneBtnCustomDialog(getString(R.string.union_pay_virtual_card_count_tip));
            } else {
                startActivityWidthObject(this, UnionPayVirtalApplySetReferrerCodeAty.class, null);
            }
        });
        binding.ivBrivaVexCard.setOnClickListener(v -> {
            // Counts every card whose name lacks "信用卡". For example, one card without it and one
            // with it gives a count of 1, so the user proceeds; two such cards bring up the
            // dialog.
            int nonCreditCount = 0;
            for (CardBean card : mVM.cardList) {
                if (!card.getCard_name().contains("信用卡")) {
                    nonCreditCount++;
                }
            }
            if (nonCreditCount >= 2) {
                showOneBtnCustomDialog(getString(R.string.you_not_apply_speed_pay_card));
            } else {
                jumpToSetReferrerCodeAty("BrivaVex");
            }
        });
        binding.ivCreditCard.setOnClickListener(v -> {
            // Counts only card names containing "信用卡". Up to four such cards still allow an
            // application; a fifth is refused.
            int creditCount = 0;
            for (CardBean card : mVM.cardList) {
                if (card.getCard_name().contains("信用卡")) {
                    creditCount++;
                }
            }
            if (creditCount >= 5) {
                showOneBtnCustomDialog(getString(R.string.you_dont_apply_ugtl_card));
            } else {
                jumpToSetReferrerCodeAty("UTGL");
            }

        });
    }

    /**
     * 跳转到填写推荐码页面
     */
    private void jumpToSetReferrerCodeAty(String type) {
        Intent intent = new Intent(this, SetReferrerCodeAty.class);
        intent.putExtra("type", type);
        // 100001 is the request code checked in onActivityResult.
        startActivityForResult(intent, 100001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so this screen closes even when the user just backs out of
        // the referral page.
        if (requestCode == 100001) {
            finish();
        }
    }
}
