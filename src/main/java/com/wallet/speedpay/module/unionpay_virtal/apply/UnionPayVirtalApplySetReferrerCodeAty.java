/*
 * Collects the referrer code, plus an email if the account has none, before the virtual UnionPay
 * card application form opens. On open it asks UtglReferrerCheckViewModel whether an email exists.
 * If one does, the email field is hidden and submit goes straight to nextStep. Otherwise submit
 * first saves the typed email with setUserInfo, and nextStep runs once setPersonInfoResponse
 * fires. nextStep builds a CardApplyRequest, passes it as JSON to UnionPayVirtalApplyActivity, and
 * then finishes.
 */
package com.wallet.speedpay.module.unionpay_virtal.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.BuildConfig;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyUnionpayVirtualSetRecommendCodeBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.recommend_code.UtglReferrerCheckViewModel;
import com.wallet.speedpay.util.AppUtil;
import com.wallet.speedpay.util.JsonUtils;

import java.util.HashMap;

/**
 * 设置推荐码
 */
public class UnionPayVirtalApplySetReferrerCodeAty extends BaseActivity {

    AtyUnionpayVirtualSetRecommendCodeBinding binding;
    private UtglReferrerCheckViewModel mVM;
    /**
     * Starts false, so a submit tapped before the email check answers takes the set-email path.
     */
    private boolean mHasEmail = false;
    String referrCode = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyUnionpayVirtualSetRecommendCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initViewModel();
        // Must come after initViewModel, which is where mVM is assigned and the isHasEmail
        // observer is attached.
        mVM.hasEmailRequest();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvSureSubmit.setOnClickListener(v -> {
            if(mHasEmail){//有邮箱
                nextStep();
            }else{ //没有邮箱，先设置邮箱
                String email = binding.editEmail.getText().toString().trim();

                //邮箱为空或者邮箱格式不对
                if(!AppUtil.isEmail(email)){
                    // Shown when AppUtil.isEmail rejects the trimmed text; nothing is sent.
                    Toast.makeText(this,"请输入正确邮箱", Toast.LENGTH_SHORT).show();
                    return;
                }
                HashMap<String, String> mSendMap = new HashMap<>();
                mSendMap.put("email", email);

                mVM.setUserInfo(mSendMap);
            }
        });
    }

    private void initViewModel() {
        mVM= new ViewModelProvider(this).get(UtglReferrerCheckViewModel.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        mVM.isHasEmail.observe(this,aBoolean ->{
            mHasEmail = aBoolean;
            // A false answer changes nothing, leaving the email field shown as laid out.
            if(mHasEmail){
                binding.editEmail.setVisibility(View.GONE);
                binding.emailLine.setVisibility(View.GONE);
            }
        });
        mVM.setPersonInfoResponse.observe(this,persionInfoResponse ->{
                nextStep();
        });
    }

    private void nextStep() {
        // The code is read at this point, so on the email path the value used is whatever the
        // field holds when the save response arrives, not when submit was tapped.
        referrCode = binding.editRecommendedCode.getText().toString().trim();

        //推荐码为空
        if (TextUtils.isEmpty(referrCode)) {
            Toast.makeText(this, getString(R.string.please_input_recommand_code), Toast.LENGTH_SHORT).show();
            return;
        }

        CardApplyRequest atuUGLApplyRequest = new CardApplyRequest();
        // The card name depends on the isProduct build flag; address, name and embossed name are
        // sent empty, currency is fixed to USD, and the mobile number is taken from
        // AccountInfoManager.
        atuUGLApplyRequest.setCard_name(BuildConfig.isProduct ? "银联卡" : "银联卡Test");
        atuUGLApplyRequest.setAddress("");
        atuUGLApplyRequest.setName("");
        atuUGLApplyRequest.setCurrency("USD");
        atuUGLApplyRequest.setEmbossed_name("");
        atuUGLApplyRequest.setReferrer(referrCode);
        atuUGLApplyRequest.setMobile(AccountInfoManager.getInstance().getMobile());
        Intent intent = new Intent(this, UnionPayVirtalApplyActivity.class);
        intent.putExtra("request", JsonUtils.toJson(atuUGLApplyRequest));
        // The referrer also goes as its own extra, alongside the copy inside the JSON.
        intent.putExtra("referrCode",referrCode);
        startActivity(intent);
        // Finishing removes this screen, so Back from the form does not return here.
        finish();
    }
}
