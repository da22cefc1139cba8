/*
 * Runs the third application step: the user picks an image, ApplyInfoThreeStepVM uploads it, and
 * its URL becomes pay_pic on the CardApplyRequest received as JSON before the application is sent.
 * The view model's LiveData drives the screen: progress, errors, the upload result, the optional
 * QR section and the final response. That response opens the result screen and finishes with a
 * result code, so the earlier step closes too.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyApplyInfoThreeBinding;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.choose_image.ChooseImageDialog;

public class ApplyInfoThreeStepAty extends BaseActivity{

    AtyApplyInfoThreeBinding binding;
    ApplyInfoThreeStepVM mVM;
    CardApplyRequest request;
    private String imageUrl;
    ChooseImageDialog chooseImageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AtyApplyInfoThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mVM = new ViewModelProvider(this).get(ApplyInfoThreeStepVM.class);
        initData();
        initView();
        initViewModel();
        // The view model outlives configuration changes, so config is fetched only while no OSS
        // service exists, not on every recreation.
        if(mVM.ossService == null){
            mVM.getConfig();
        }
    }

    private void initData(){
        String requestJson = getIntent().getStringExtra("request");
        // request is later given pay_pic and submitted, so the caller has to pass the request
        // extra.
        request = JsonUtils.fromJson(requestJson, CardApplyRequest.class);
    }

    private void initViewModel(){
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        mVM.imageUrl.observe(this, this::putImageSuccess);
        mVM.isShowZfb.observe(this, isShow->{
            if(isShow){
                binding.tvZfb.setVisibility(View.VISIBLE);
                binding.ivZfb.setVisibility(View.VISIBLE);
            }else {
                binding.tvZfb.setVisibility(View.GONE);
                binding.ivZfb.setVisibility(View.GONE);
            }
        });
        mVM.cardApplyResponse.observe(this, cardApplyResponse -> {
            startActivity(new Intent(ApplyInfoThreeStepAty.this, ApplyCreditCardResultAty.class));
            // This result code makes ApplyInfoTwoStepAty finish as well.
            setResult(ApplyInfoInputAty.JUMP_TO_APPLY_STEP_RESULT_CODE);
            finish();
        });
        mVM.zfbImageUrl.observe(this, zfbImageUrl->{
            Glide.with(ApplyInfoThreeStepAty.this).load(zfbImageUrl).into(binding.ivZfb);
        });
    }

    private void putImageSuccess(String imageUrl){
        // Next is enabled once an upload succeeds, but its click handler still checks imageUrl.
        binding.tvNextStep.setEnabled(true);
        this.imageUrl = imageUrl;
        runOnUiThread(()->{
            Glide.with(ApplyInfoThreeStepAty.this).load(imageUrl).into(binding.ivAddImage);
        });
    }

    private void initView(){
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        // The picked file goes straight to upload. If the OSS service is not ready, putImage
        // fetches config instead, and the user must pick again.
        chooseImageDialog = new ChooseImageDialog(this, result -> {
            mVM.putImage(result);
            chooseImageDialog.dismiss();
        });
        binding.ivAddImage.setOnClickListener(v->{
            chooseImageDialog.show();
        });

        binding.tvNextStep.setOnClickListener(v->{
            if(TextUtils.isEmpty(imageUrl)){
                Toast.makeText(this, getString(R.string.upload_pay_photo), Toast.LENGTH_SHORT).show();
                return;
            }
            request.setPay_pic(imageUrl);
            mVM.cardApply(request);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to the image dialog, which interprets it itself.
        if(chooseImageDialog != null){
            chooseImageDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
}
