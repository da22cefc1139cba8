/*
 * Runs the second application step. It shows the name passed in as read-only, along with the
 * account mobile, and collects the address and embossed name; submit stays enabled only while the
 * address is non-empty. Submitting builds a CardApplyRequest with the chosen currency, HKD by
 * default, and sends it as JSON to ApplyInfoThreeStepAty under request code 100001. When that step
 * ends with JUMP_TO_APPLY_STEP_RESULT_CODE, this screen passes the same code back and finishes.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.BuildConfig;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.choose_currency_dialog.ChooseCurrencyAdapter;
import com.wallet.speedpay.component.choose_currency_dialog.ChooseCurrencyDialog;
import com.wallet.speedpay.databinding.AtyApplyInfoTwoStepBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.card.bean.CurrencyBean;
import com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card.CardPostSureAty;
import com.wallet.speedpay.util.JsonUtils;

import java.util.List;

public class ApplyInfoTwoStepAty extends BaseActivity {
    AtyApplyInfoTwoStepBinding binding;
    ApplyInfoTwoStepVM mVM;
    ChooseCurrencyAdapter chooseCurrencyAdapter;
    ChooseCurrencyDialog chooseCurrencyDialog;
    private String name;
    private String referrCode;
    /**
     * Settlement currency sent in the request until the user picks another in the currency dialog.
     */
    private String currencyType = "HKD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AtyApplyInfoTwoStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
        initViewModel();
    }

    private void initData(){
        // Read under the key referrrCode, spelled exactly this way, so the caller must use the
        // same key.
        referrCode = getIntent().getStringExtra("referrrCode");
        name = getIntent().getStringExtra("name");
        binding.editName.setText(name);
        // Not focusable, so the name cannot be edited on this screen.
        binding.editName.setFocusable(false);
    }

    private void initViewModel(){
        mVM = new ViewModelProvider(this).get(ApplyInfoTwoStepVM.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        mVM.currencyList.observe(this, this::getCurrentListSuccess);
    }
    private void getCurrentListSuccess(List<CurrencyBean> currencyBeans){
        // The adapter and dialog are built once, from the first list delivered. Later lists only
        // reopen the dialog, and its click handler still reads the first list.
        if(chooseCurrencyDialog == null || chooseCurrencyAdapter == null){
            chooseCurrencyAdapter = new ChooseCurrencyAdapter(this, currencyBeans);
            chooseCurrencyDialog = new ChooseCurrencyDialog(this, chooseCurrencyAdapter);
            chooseCurrencyAdapter.setOnItemClickListener((view, postion)->{
                currencyType = currencyBeans.get(postion).getType();
                binding.tvSettlementCurrency.setText(currencyBeans.get(postion).getName());
                chooseCurrencyDialog.dismiss();
                // Picking a currency rechecks the submit state, which depends only on the address.
                verifyIsSubmit();
            });
        }
        chooseCurrencyDialog.show();
    }

    private void verifyIsSubmit(){
        String address = binding.editAddress.getText().toString();
        // Only the address gates submit, so the embossed name may be empty.
        if(!TextUtils.isEmpty(address)){
            binding.tvSureSubmit.setEnabled(true);
        }else {
            binding.tvSureSubmit.setEnabled(false);
        }
    }

    private void cardApply(){
        String address = binding.editAddress.getText().toString();
        String embossedName = binding.editEmbossedName.getText().toString();
        CardApplyRequest request = new CardApplyRequest();
        // The card name depends on BuildConfig.isProduct.
        request.setCard_name(BuildConfig.isProduct?"白金信用卡":"ACME白金信用卡TEST");
        request.setAddress(address);
        request.setName(name);
        request.setCurrency(currencyType);
        request.setEmbossed_name(embossedName);
        request.setReferrer(referrCode);
        request.setMobile(AccountInfoManager.getInstance().getMobile());

        Intent intent = new Intent(this, ApplyInfoThreeStepAty.class);
        intent.putExtra("request", JsonUtils.toJson(request));
        // onActivityResult matches 100001 to close this step when step three reports success.
        startActivityForResult(intent, 100001);
    }



    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every address edit rechecks whether submit can be enabled.
            verifyIsSubmit();
        }
    };

    private void initView(){
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvMobile.setText(AccountInfoManager.getInstance().getMobile());
        binding.tvSureSubmit.setOnClickListener(v->{
            startActivity(new Intent(this, CardPostSureAty.class));
        });
        // Clicking submit builds the request and opens step three.
        binding.tvSureSubmit.setOnClickListener(v->{
            cardApply();
        });
        binding.llChooseSettlementCurrency.setOnClickListener(v->{
        });
        binding.editAddress.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sets the same code for whichever screen started this one, so it can close as well.
        if(100001 == requestCode && ApplyInfoInputAty.JUMP_TO_APPLY_STEP_RESULT_CODE == resultCode){
            setResult(ApplyInfoInputAty.JUMP_TO_APPLY_STEP_RESULT_CODE);
            finish();
        }
    }


}
