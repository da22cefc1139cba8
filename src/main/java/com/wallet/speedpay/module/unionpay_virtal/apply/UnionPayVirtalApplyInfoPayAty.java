/*
 * Third step of the virtual UnionPay card application, where the user uploads a payment picture.
 * The CardApplyRequest built by earlier steps arrives as JSON in the "request" extra. A picked
 * image is uploaded through ApplyInfoThreeStepVM, and the returned URL enables the next-step
 * button. Tapping next copies that URL into the request's pay picture and submits it with
 * cardApply; the response then opens ApplyCreditCardResultAty and closes this screen. The
 * ViewModel also controls whether the ivZfb image and tvZfb label are visible, and it supplies the
 * image URL for ivZfb.
 */
package com.wallet.speedpay.module.unionpay_virtal.apply;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyUnionpayVirtalApplyInfoThreeBinding;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyCreditCardResultAty;
import com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card.ApplyInfoThreeStepVM;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.choose_image.ChooseImageDialog;

import java.util.List;

/**
 * 第三步
 */
public class UnionPayVirtalApplyInfoPayAty extends BaseActivity {
    AtyUnionpayVirtalApplyInfoThreeBinding binding;
    ApplyInfoThreeStepVM mVM;

    ChooseImageDialog chooseImageDialog;

    CardApplyRequest request;
    /**
     * Null until an upload succeeds; the next-step handler refuses to submit while it is empty.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyUnionpayVirtalApplyInfoThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mVM = new ViewModelProvider(this).get(ApplyInfoThreeStepVM.class);
        // initData runs before initView so that request is set before the next-step listener can
        // read it, and initViewModel comes after both because its observers touch the binding.
        initData();
        initView();
        initViewModel();
        // ViewModelProvider keeps mVM across configuration changes, so getConfig is skipped when a
        // kept ViewModel already has ossService set.
        if(mVM.ossService==null) {
            mVM.getConfig();
        }
    }

    private void initData() {
        String str = getIntent().getStringExtra("request");
        request = JsonUtils.fromJson(str,CardApplyRequest.class);
        System.out.println(JsonUtils.toJson(request));
    }

    private void initViewModel() {
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        mVM.imageUrl.observe(this, this::putImageSuccess);
        mVM.isShowZfb.observe(this, isShow -> {
            if (isShow) {
                binding.tvZfb.setVisibility(View.VISIBLE);
                binding.ivZfb.setVisibility(View.VISIBLE);
            } else {
                binding.tvZfb.setVisibility(View.GONE);
                binding.ivZfb.setVisibility(View.GONE);
            }
        });
        // Any emitted response, whatever its content, is treated as success here; finishing
        // removes this step from the back stack, so Back from the result screen does not return to
        // it.
        mVM.cardApplyResponse.observe(this,cardApplyResponse -> {
            startActivity(new Intent(UnionPayVirtalApplyInfoPayAty.this, ApplyCreditCardResultAty.class));
            finish();
        });
        mVM.zfbImageUrl.observe(this,zfbImageUrl -> Glide.with(this).load(zfbImageUrl).into(binding.ivZfb));
    }

    private void putImageSuccess(String s) {
        // Enabling the button here lets the user continue once an upload has produced a URL; the
        // empty check in the click handler still guards submission.
        binding.tvNextStep.setEnabled(true);
        imageUrl = s;

        runOnUiThread(() -> Glide.with(this).load(s).into(binding.ivAddImage));
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        chooseImageDialog = new ChooseImageDialog(this, new ChooseImageDialog.ChooseImageResultInterface() {
            @Override
            public void getImage(String imagePath) {
                // The dialog is dismissed right after the upload starts; the URL arrives later
                // through mVM.imageUrl and putImageSuccess.
                mVM.putImage(imagePath);
                chooseImageDialog.dismiss();
            }
        });

        binding.ivAddImage.setOnClickListener( v ->{
            XXPermissions.with(this) //申请单个权限
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the requested permissions was
                            // granted, and in that case the dialog is not shown.
                            if (all) {
                                chooseImageDialog.show();
                            } else {
                                showToast("请授予全部所需权限");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            showToast(getString(R.string.permission_get_failed));
                        }
                    });
        });
        binding.tvNextStep.setOnClickListener(v -> {
            if (TextUtils.isEmpty(imageUrl)) {
                Toast.makeText(this,getString(R.string.upload_pay_photo), Toast.LENGTH_SHORT).show();
                return;
            }
            // The request from initData is changed in place, so a second tap after a failure
            // resubmits it with the latest uploaded URL.
            request.setPay_pic(imageUrl);

            mVM.cardApply(request);
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results for the image dialog come back to this activity, so every result is
        // forwarded to the dialog's own handler.
        if(chooseImageDialog != null){
            //选择图片回调
            chooseImageDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
}
