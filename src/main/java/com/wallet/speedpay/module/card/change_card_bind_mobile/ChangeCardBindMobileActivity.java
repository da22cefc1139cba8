/*
 * Changes the mobile number bound to a card. The user enters a number, the finish button is
 * enabled once it is non-empty, and tapping it sends a change request for the card number passed
 * in the "cardNo" extra. The country code defaults to "86" and is replaced when an area result
 * arrives. The ViewModel reports progress, errors and success through LiveData. Success shows a
 * one-button dialog that closes the page.
 */
package com.wallet.speedpay.module.card.change_card_bind_mobile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.ChangeCardMobileRequest;
import com.wallet.speedpay.api.response.ChangeCardMobileResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityChangeCardBindMobileTwoBinding;
import com.wallet.speedpay.constants.CodeConstants;

//卡片-修改绑定手机号
public class ChangeCardBindMobileActivity extends BaseActivity {
    ActivityChangeCardBindMobileTwoBinding binding;
    /**
     * Sent as the request's country code without a "+". onActivityResult overwrites it.
     */
    private String areaCode = "86";
    ChangeCardBindMobileViewModel viewModel;
    private String cardNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeCardBindMobileTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChangeCardBindMobileViewModel.class);
        viewModel.isShowProgress.observe(this, show -> {
            if (show) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        viewModel.changeCardMobileResponse.observe(this, this::changeCardBindMobileSuccess);
    }

    public void changeCardBindMobileSuccess(ChangeCardMobileResponse response) {
        // The page finishes only when the dialog button is pressed, not as soon as the response
        // arrives.
        showOneButtonClickDialog(getString(R.string.bind_mobile_change_success), getString(R.string.konw), v -> {
            finish();
        });
    }

    private void initData() {
        cardNo = getIntent().getStringExtra("cardNo");
    }
    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.mobileView.addTextWatcher(textWatcher);
        binding.tvFinish.setOnClickListener(v->{
            changeMobileView();
        });
    }
    private void changeMobileView() {
        // Only the country code, the entered number and the card number vary between requests. The
        // account type is the same fixed value every time.
        ChangeCardMobileRequest request=new ChangeCardMobileRequest();
        request.setMob_no_country_code(areaCode);
        request.setAcct_id(binding.mobileView.getAccount());
        request.setCard_no(cardNo);
        request.setAcct_type("03");
        viewModel.changeCardMobile(request);
    }
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only emptiness is checked. Any non-empty entry enables the button and is sent as the
            // account.
            if (binding.mobileView.getAccount().isEmpty()) {
                binding.tvFinish.setEnabled(false);
            } else {
                binding.tvFinish.setEnabled(true);
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1001/1002 result replaces the code that is shown and sent (sent without its "+").
        if (requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE) {
            areaCode = data.getStringExtra("areaCode").replace("+", "");
            binding.mobileView.setAreaText(data.getStringExtra("areaCode"));
        }
    }
}
