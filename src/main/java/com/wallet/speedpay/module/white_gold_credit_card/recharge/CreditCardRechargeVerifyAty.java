/*
 * Collects proof of a recharge transfer and submits it with the card number through the view
 * model: sender name, account, amount, optional remark and an uploaded image. Once the camera
 * permission is granted, init reads the card number and, if needed, fetches the OSS config. An
 * image picked in ChooseImageDialog is uploaded to OSS, and the returned URL is kept in imageUrl.
 * Each text change and each successful upload re-runs judgeEnable, which enables the submit button
 * only when name, account, amount, card number and image URL are all non-empty. A successful apply
 * opens the result screen and closes this one.
 */
package com.wallet.speedpay.module.white_gold_credit_card.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.wallet.speedpay.R;
import com.wallet.speedpay.api.OssLisenter;
import com.wallet.speedpay.api.request.RechargeApplyRequest;
import com.wallet.speedpay.api.response.RechargeApplyResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyCreditCardRechargeVerifyBinding;
import com.wallet.speedpay.util.choose_image.ChooseImageDialog;

import java.util.List;

public class CreditCardRechargeVerifyAty extends BaseActivity {

    AtyCreditCardRechargeVerifyBinding binding;
    CreditCardRechargeVerifyVM mVM;
    private String cardNo;


    /**
     * Built in initView; every activity result is handed to it from onActivityResult.
     */
    ChooseImageDialog chooseImageDialog;

    /**
     * URL returned by a successful OSS upload; while it is null, judgeEnable keeps the submit
     * button disabled.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyCreditCardRechargeVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // permissionCheck comes after initViewModel because its granted path calls init, which
        // reads mVM.
        initView();
        initViewModel();
        permissionCheck();
    }

    /**
     * 检查权限
     */
    private void permissionCheck() {
        // Only a granted camera permission leads to init. A denial shows a toast, or, when the
        // permission is permanently denied, a dialog that closes this screen and opens the
        // permission settings.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        init();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            showOneButtonClickDialog(getString(R.string.please_to_set_), getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Because the screen closes first, the user has to reopen it
                                    // after changing the setting.
                                    finish();
                                    // 打开设置页面
                                    XXPermissions.startPermissionActivity(CreditCardRechargeVerifyAty.this);
                                }
                            });
                            return;
                        } else {
                            Toast.makeText(CreditCardRechargeVerifyAty.this, getString(R.string.permission_get_failed), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Runs only after the permission is granted, so without it cardNo stays null and the button
     * stays off. The config is fetched only if the view model has no OssService yet.
     */
    private void init() {
        Intent intent = getIntent();
        cardNo = intent.getStringExtra("cardNo");
        if (mVM.ossService == null) {
            mVM.getConfig();
        }
    }

    private void initViewModel() {

        // Activity-scoped ViewModelProvider returns the same instance across configuration
        // changes, so ossService survives recreation.
        mVM = new ViewModelProvider(this).get(CreditCardRechargeVerifyVM.class);

        // postValue calls from background callbacks reach these observers on the main thread.
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);

        // 充值申请返回成功
        mVM.rechargeApplySuccess.observe(this, this::rechargeApplySuccess);
    }

    /**
     * The response body is not used; finishing removes this form from the back stack, so Back from
     * the result screen skips it.
     */
    private void rechargeApplySuccess(RechargeApplyResponse rechargeApplyResponse) {
        Intent intent = new Intent(this, CreditCardRechargeResultAty.class);
        startActivity(intent);
        finish();
    }

    private void initView() {
        // All four fields share one watcher, although the remark does not affect whether the
        // button is enabled.
        binding.editTransUserName.addTextChangedListener(textWatcher);
        binding.editTransAccount.addTextChangedListener(textWatcher);
        binding.editTransAmount.addTextChangedListener(textWatcher);
        binding.editTransRemark.addTextChangedListener(textWatcher);

        setStatusBarHeight(binding.titleBar.getLlStatusBar());

        // 点击我已充值，上传充值记录
        binding.tvNextStep.setOnClickListener(v -> {
            rechargeApply();
        });


        // 添加图片
        chooseImageDialog = new ChooseImageDialog(this, new ChooseImageDialog.ChooseImageCallBack() {
            @Override
            public void getImageFullPath(String imagePath) {
                putImage(imagePath);
                 chooseImageDialog.dismiss();
            }
        });

        binding.ivAddImage.setOnClickListener(v -> {
            chooseImageDialog.show();
        });

    }

    /**
     * Trimmed input means whitespace-only fields count as empty. For example, name "A", account
     * "1" and amount "10" with imageUrl still null gives false.
     */
    private void judgeEnable() {
        String userName= binding.editTransUserName.getText().toString().trim();
        String account = binding.editTransAccount.getText().toString().trim();
        String amount = binding.editTransAmount.getText().toString().trim();
        String remark = binding.editTransRemark.getText().toString().trim();

        boolean result = !TextUtils.isEmpty(userName)
                && !TextUtils.isEmpty(account)
                && !TextUtils.isEmpty(amount)
                && !TextUtils.isEmpty(cardNo)
                && !TextUtils.isEmpty(imageUrl);

        binding.tvNextStep.setEnabled(result);

    }

    // 上传充值记录
    private void rechargeApply() {
        // Reads the same trimmed fields that judgeEnable checks; the remark goes in as the
        // message.
        RechargeApplyRequest rechargeApplyRequest = new RechargeApplyRequest();
        rechargeApplyRequest.setCard_no(cardNo);
        rechargeApplyRequest.setTrans_user_name(binding.editTransUserName.getText().toString().trim());
        rechargeApplyRequest.setTrans_account(binding.editTransAccount.getText().toString().trim());
        try {
            // Non-numeric text such as "1.2.3" makes Double.valueOf throw, and the method then
            // returns without sending a request.
            rechargeApplyRequest.setTrans_amount(Double.valueOf(binding.editTransAmount.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return;
        }
        rechargeApplyRequest.setMessage(binding.editTransRemark.getText().toString().trim());
        rechargeApplyRequest.setTrans_pic(imageUrl);

        mVM.rechargeApply(rechargeApplyRequest);
    }

    /**
     * 上传图片
     *
     * @param imagePath
     */
    private void putImage(String imagePath) {
        // With no OssService yet, the chosen image is not uploaded; the config fetch starts and
        // the user has to pick the image again after it arrives.
        if (mVM.ossService == null) {
            mVM.getConfig();
            return;
        }
        mVM.isShowProgress.postValue(true);
        // Builds an object key from the current time; a clock reading of 1000 gives
        // "topup_apply/1000.jpeg".
        String name = "topup_apply";
        name += "/";
        name += System.currentTimeMillis() + "";
        name += ".jpeg";

        // LiveData is updated with postValue and view work goes through runOnUiThread, so these
        // callbacks can run on any thread.
        mVM.ossService.asyncPutImage(name, imagePath, new OssLisenter() {
            @Override
            public void onSuccess(String s) {
                mVM.isShowProgress.postValue(false);
                // Set before judgeEnable runs on the UI thread, so the check sees the new URL.
                imageUrl = s;
                runOnUiThread(() -> {
                    Glide.with(CreditCardRechargeVerifyAty.this).load(s).into(binding.ivAddImage);
                    judgeEnable();
                });
            }

            @Override
            public void onFailed(String s) {
                mVM.isShowProgress.postValue(false);
                // A failure leaves imageUrl unchanged, so the URL from an earlier successful
                // upload still counts.
                mVM.errorMsg.postValue(s);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (chooseImageDialog != null) {
            chooseImageDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only afterTextChanged does work: it re-checks the submit button after every edit.
            judgeEnable();
        }
    };
}
