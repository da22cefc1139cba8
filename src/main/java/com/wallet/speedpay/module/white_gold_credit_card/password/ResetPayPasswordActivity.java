/*
 * Lets the user set a new PIN for the card whose number arrives in the launching intent under
 * "cardNo". onCreate reads that extra, wires the input field and the finish button, then attaches
 * observers to ResetPayPasswordVM. Tapping finish builds a SetATMPasswordReq from the trimmed
 * input and hands it to the view model. The view model's progress, error and success LiveData then
 * drive the dialogs shown here, and the success dialog's button closes the activity.
 */
package com.wallet.speedpay.module.white_gold_credit_card.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.SetATMPasswordReq;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.AtyChangePayPasswordBinding;
import com.wallet.speedpay.util.SmsCountDownUtil;

public class ResetPayPasswordActivity extends BaseActivity {
    SmsCountDownUtil countDownUtil;
    AtyChangePayPasswordBinding binding;
    ResetPayPasswordVM viewModel;
    private String cardNo;
    private String verifyWaterNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyChangePayPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData runs before the click listener exists, so cardNo is set before any request can
        // copy it; a missing extra leaves it null, and it is sent as null.
        initData();
        initView();
        initViewModel();
    }

    private void initData() {
        cardNo =getIntent().getStringExtra("cardNo");
    }

    private void initViewModel() {
        // Scoped to this activity, so the view model survives configuration changes and its
        // LiveData replays the last value to newly attached observers.
        viewModel = new ViewModelProvider(this).get(ResetPayPasswordVM.class);
        viewModel.isShowProgress.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });

        viewModel.errorMsg.observe(this, errorMsg -> {
            showOneBtnCustomDialog(errorMsg);
        });

        viewModel.resetSuccess.observe(this, aBoolean -> {
            changeCardPasswordSuccess(aBoolean);
        });
    }
    /**
     * The flag is not read: any value posted to resetSuccess brings up the dialog, and the view
     * model only ever posts true.
     */
    private void changeCardPasswordSuccess(boolean change){
        showOneButtonClickDialog(getString(R.string.card_password_change_success), getString(R.string.konw), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.editSetNewCardPassword.addTextChangedListener(textWatcher);
        binding.tvFinish.setOnClickListener(view -> changeCardPassword());
    }

    //密码输入监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            judgeBottomIsEnable();

        }
    };

    /**
     * Enables the finish button only when the field is non-empty after trimming: "  " trims to ""
     * and disables it, while " 1234 " trims to "1234" and enables it. Until the first edit, the
     * button keeps whatever state the layout gives it.
     */
    private void judgeBottomIsEnable() {
        String setCardPassword = binding.editSetNewCardPassword.getText().toString().trim();
        if (!setCardPassword.isEmpty()  ){
            binding.tvFinish.setEnabled(true);
        }else{
            binding.tvFinish.setEnabled(false);
        }
    }
    private void changeCardPassword() {
        // Trimmed the same way as in the button check, so surrounding spaces never reach the
        // server as part of the PIN.
        String setCardPassword = binding.editSetNewCardPassword.getText().toString().trim();

        SetATMPasswordReq req =new SetATMPasswordReq();
        req.setCard_no(cardNo);
        req.setPin(setCardPassword);
        viewModel.changeCardPassword(req);
    }

}
