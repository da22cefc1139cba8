/*
 * Lets the user submit a referrer code. The typed code is wrapped in a SetPersonInfoRequest,
 * turned into JSON and sent through SetRecommendCodeVM; a success flag from there shows a toast
 * and closes the screen.
 */
package com.wallet.speedpay.module.account.person_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.SetPersonInfoRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivitySetRecommendCodeBinding;
import com.wallet.speedpay.util.JsonUtils;

public class SetRecommendCodeAty extends BaseActivity {


    SetRecommendCodeVM mVM;
    ActivitySetRecommendCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetRecommendCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        initView();
        initViewModel();
    }

    private void initView() {
        binding.tvSureSubmit.setOnClickListener(v -> {
            // Emptiness is checked on the raw text, while the value sent is trimmed. So input made
            // only of spaces passes this check and goes out as an empty referrer.
            if (TextUtils.isEmpty(binding.editRecommendedCode.getText().toString())) {
                Toast.makeText(this,getString(R.string.please_input_recommand_code),Toast.LENGTH_SHORT).show();
                return;
            }else {
                SetPersonInfoRequest requst = new SetPersonInfoRequest();
                requst.setReferrer(binding.editRecommendedCode.getText().toString().trim());
                mVM.setRecommendCode(JsonUtils.toJson(requst));
            }
        });
    }

    private void initViewModel() {
        // mVM is set here after the click listener is attached. The listener only uses it on a
        // click, by which time onCreate has finished.
        mVM = new ViewModelProvider(this).get(SetRecommendCodeVM.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        mVM.isSetSuccess.observe(this,this::isSetSuccess);
    }

    /**
     * Only true has an effect: it shows a toast and finishes. Failures never reach this method;
     * they arrive as errorMsg and open a dialog.
     */
    public void isSetSuccess(boolean isSuccess){
        if (isSuccess){
            Toast.makeText(this,getString(R.string.set_success),Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
