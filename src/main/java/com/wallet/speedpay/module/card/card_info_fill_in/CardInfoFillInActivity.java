/*
 * Collects the extra details needed to apply for a card, enables the submit button once they are
 * complete, sends the apply request and then opens the success page. The card type and referrer
 * arrive as Intent extras. For the "virtual" type the name and address rows are hidden, and only a
 * settlement currency is required. Picking a currency, editing the name or address, and returning
 * from the area page each re-run verifyIsSubmit, which reads the shared currencyType field.
 * Results come back from CardInfoFillInViewModel through LiveData: the currency list opens the
 * picker, an apply response opens the success page, and progress and error values drive dialogs.
 */
package com.wallet.speedpay.module.card.card_info_fill_in;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.api.response.CardApplyResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.choose_currency_dialog.ChooseCurrencyAdapter;
import com.wallet.speedpay.component.choose_currency_dialog.ChooseCurrencyDialog;
import com.wallet.speedpay.databinding.ActivityCardInfoFillInBinding;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.area.AreaActivity;
import com.wallet.speedpay.module.card.bean.CurrencyBean;
import com.wallet.speedpay.module.card.card_apply_success.CardApplySuccessActivity;
import com.wallet.speedpay.constants.CodeConstants;

import java.util.List;

//补充信息
public class CardInfoFillInActivity extends BaseActivity implements View.OnClickListener {
    ActivityCardInfoFillInBinding binding;
    ChooseCurrencyDialog chooseCurrencyDialog;
    ChooseCurrencyAdapter chooseCurrencyAdapter;
    CardInfoFillInViewModel viewModel;

    /**
     * Empty until a currency is picked in the dialog. verifyIsSubmit treats empty as not chosen,
     * and cardApply sends whatever is held here.
     */
    private String currencyType = "";//结算币种
    /**
     * Filled from the area page result with any "+" removed, so "+86" is stored as "86".
     */
    private String area = "";//所在地区区号
    /**
     * Taken from the "cardType" extra. Only "virtual" and "normal" change what is shown, checked
     * and sent.
     */
    private String cardType="";//卡类型
    private String referrrCode;//推荐人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because all three init steps reach the views through it.
        binding = ActivityCardInfoFillInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initViewModel();
    }

    private void initData() {
        cardType = getIntent().getStringExtra("cardType");
        referrrCode = getIntent().getStringExtra("referrrCode");
        // Hides the title, input and divider of both the address and name rows. This matches
        // verifyIsSubmit, which for this type needs only a currency.
        if ("virtual".equals(cardType)) {
            binding.tvAddressTitle.setVisibility(View.GONE);
            binding.editAddress.setVisibility(View.GONE);
            binding.viewAddress.setVisibility(View.GONE);
            binding.tvNameTitle.setVisibility(View.GONE);
            binding.editName.setVisibility(View.GONE);
            binding.viewName.setVisibility(View.GONE);
        }
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CardInfoFillInViewModel.class);
        viewModel.currencyList.observe(this, this::showCurrencyPicker);
        // LiveData hands its current value to each new observer, and the ViewModel outlives a
        // recreated Activity. A response kept from before recreation would therefore open the
        // success page again. Capturing it here lets the observer skip that replay and react only
        // to responses set afterwards.
        CardApplyResponse replayed = viewModel.cardApplyResponse.getValue();
        viewModel.cardApplyResponse.observe(this, response -> {
            if (response != replayed) {
                cardApplySuccess(response);
            }
        });
        viewModel.isShowProgress.observe(this, show -> {
            if (show) {
                showProgessDialog();
            } else {
                cancelProgressDialog();
            }
        });
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
    }

    private void cardApplySuccess(CardApplyResponse cardApplyResponse) {
        jumpToApplySuccess(cardApplyResponse.getCard_no(),cardApplyResponse.getStatus(),cardApplyResponse.getCard_sn());
    }

    private void showCurrencyPicker(List<CurrencyBean> list) {
        // The adapter and dialog are built from the first list delivered and reused on later taps.
        // The click listener keeps reading that first list.
        if (chooseCurrencyDialog == null || chooseCurrencyAdapter == null) {
            chooseCurrencyAdapter = new ChooseCurrencyAdapter(this, list);
            chooseCurrencyDialog = new ChooseCurrencyDialog(this, chooseCurrencyAdapter);
            //选择结算币种
            chooseCurrencyAdapter.setOnItemClickListener((v, pos) -> {
                // Stores the type code, such as "USD", for the request, while the label shows the
                // display name. Then it re-checks the submit button.
                currencyType=list.get(pos).getType();
                binding.tvSettlementCurrency.setText(list.get(pos).getName());
                chooseCurrencyDialog.dismiss();
                verifyIsSubmit();
            });
        }
        chooseCurrencyDialog.show();

    }

    /**
     * Shared by the name and address fields. Only afterTextChanged acts, re-validating after each
     * edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            verifyIsSubmit();
        }
    };

    //根据卡类型（实体卡、虚拟卡）校验提交参数的完整度，按钮设为可点击或不可点击状态
    private void verifyIsSubmit() {
        if ("virtual".equals(cardType)) {//虚拟卡
            if (!currencyType.isEmpty()) {
                binding.tvSureSubmit.setEnabled(true);
            } else {
                binding.tvSureSubmit.setEnabled(false);
            }
        } else if ("normal".equals(cardType)) {
            // The name is trimmed but the address is not. With name "  ", address "x" and currency
            // "HKD", the button stays disabled. With name "a", address " " and currency "HKD", it
            // is enabled.
            String name = binding.editName.getText().toString().trim();
            String address = binding.editAddress.getText().toString();
            if (!name.isEmpty() && !address.isEmpty() && !currencyType.isEmpty()) {
                binding.tvSureSubmit.setEnabled(true);
            } else {
                binding.tvSureSubmit.setEnabled(false);
            }
        }
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.llChooseSettlementCurrency.setOnClickListener(this);
        // The mobile shown here comes from AccountInfoManager, which cardApply also reads for the
        // request.
        binding.tvMobile.setText(AccountInfoManager.getInstance().getMobile());
        binding.llInTheArea.setOnClickListener(this);
        binding.tvSureSubmit.setOnClickListener(this);
        binding.editAddress.addTextChangedListener(textWatcher);
        binding.editName.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The currency row asks the ViewModel for the list, which returns
        // through the currencyList observer and opens the picker.
        int id = view.getId();
        if (id == R.id.ll_choose_settlement_currency) {
            getCurrencyList();
        } else if (id == R.id.ll_in_the_area) {
            jumpToInTheArea();
        } else if (id == R.id.tv_sure_submit) {
            cardApply();
        }
    }

    //卡申请
    private void cardApply() {
        // Name and address are read for every type but set on the request only for "normal". They
        // are sent untrimmed.
        String usename=binding.editName.getText().toString();
        String address=binding.editAddress.getText().toString();
        CardApplyRequest request=new CardApplyRequest();
        if ("normal".equals(cardType)) {
            request.setCard_name("实体卡");
            request.setAddress(address);
            request.setName(usename);
        } else if ("virtual".equals(cardType)) {
            request.setCard_name("虚拟卡");
        }
        // Currency, referrer and mobile are set for every card type.
        request.setCurrency(currencyType);
        request.setReferrer(referrrCode);
        request.setMobile(AccountInfoManager.getInstance().getMobile());
        // The ViewModel raises the progress flag. The outcome returns through the
        // cardApplyResponse or errorMsg observers.
        viewModel.cardApply(request);
    }
    //走到激活成功（卡申请成功）页
    private void jumpToApplySuccess(String cardNo, String status, String cardSn) {
        Intent intent=new Intent(this, CardApplySuccessActivity.class);
        intent.putExtra("cardNo",cardNo);
        intent.putExtra("status",status);
        intent.putExtra("cardSn",cardSn);
        // Started for a result so that, when the success page replies with
        // JUMP_TO_CARD_APPLY_RESULT_CODE, onActivityResult can close this page as well.
        startActivityForResult(intent,CodeConstants.JUMP_TO_CARD_APPLY_REQUEST_CODE);
    }

    //走到区域选择页面
    private void jumpToInTheArea() {
        Intent intent=new Intent(this, AreaActivity.class);
        startActivityForResult(intent, CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE);
    }

    //请求币种列表
    private void getCurrencyList() {
        viewModel.getCurrencyList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择地区页面回传的结果
        if (requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE) {
            // The displayed label comes from the separate "areaName" extra, while only the code is
            // stored.
            area = data.getStringExtra("areaCode").replace("+", "");
            verifyIsSubmit();
            String area_name = data.getStringExtra("areaName");
            binding.tvInTheArea.setText(area_name);
        }

        if (requestCode == CodeConstants.JUMP_TO_CARD_APPLY_REQUEST_CODE && resultCode == CodeConstants.JUMP_TO_CARD_APPLY_RESULT_CODE) {
            // Hands the success page's result code on to this page's caller before finishing, so
            // the caller receives the same code.
            setResult(CodeConstants.JUMP_TO_CARD_APPLY_RESULT_CODE);
            finish();
        }
    }
}
