/*
 * Shows the details of one trade. onCreate binds the layout, subscribes to TradeDetailViewModel,
 * then sends a query built from the "cardNo" and "tradeNo" intent extras. When the response
 * arrives, queryTradeDetailSuccess fills the screen in three passes: status text and color, then
 * layout changes by trade type, then the fields every trade shares. Progress and error values from
 * the view model drive BaseActivity's progress dialog and one-button dialog.
 */
package com.wallet.speedpay.module.trade.trade_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.QueryTradeDetailRequest;
import com.wallet.speedpay.api.response.QueryTradeDetailResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityTradeDetailBinding;

public class TradeDetailActivity extends BaseActivity {

    ActivityTradeDetailBinding binding;

    TradeDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initViewModel has to run before initData, because initData calls viewModel directly and
        // the field would still be null.
        initView();
        initViewModel();
        initData();


    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TradeDetailViewModel.class);

        // The observers are attached before the query is sent, and LiveData removes them when this
        // activity is destroyed.
        viewModel.isShowProgress.observe(this, this::showProgressDialog);

        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);

        viewModel.queryTradeDetailResponse.observe(this, this::queryTradeDetailSuccess);
    }




    /**
     * The passes run in this order, so showCommonUI decides the final text of any view an earlier
     * pass also sets. For example, tvAmountType is written by showRechargeUi and then written
     * again here.
     */
    private void queryTradeDetailSuccess(QueryTradeDetailResponse response) {
        //根据交易状态来显示
        showUIByTradeStatus(response.getTrans_status());
        //根据交易类型显示
        showUIByTradeType(response.getTrans_type(),response);
        //通用View
        showCommonUI(response);
    }

    private void showUIByTradeStatus(String trans_status) {

        // The mapping has two steps: the status string becomes a code, and the code picks the text
        // and color. "SUCC" (0) and "FINISH" (1) share the success style, "FAIL" (2) shows
        // failure, and "PROCESS" (3) or any unlisted string (still -1) falls to the in-progress
        // default. Switching on a null string throws NullPointerException, so trans_status must be
        // non-null.
        int transStatus = -1;
        switch (trans_status){
            case "SUCC":
                transStatus = 0;
                break;
            case "FAIL":
                transStatus = 2;
                break;
            case "FINISH":
                transStatus = 1;
                break;
            case "PROCESS":
                transStatus = 3;
                break;
        }
        switch (transStatus){
            case 0:
            case 1:
                binding.tvTradeStatus.setText(getString(R.string.transfer_success));
                binding.tvTradeStatus.setTextColor(getColor(R.color.font_5d6164));
                break;
            case 2:
                binding.tvTradeStatus.setTextColor(getColor(R.color.error_color));
                binding.tvTradeStatus.setText(getString(R.string.transfer_failed));
                break;
            default:
                binding.tvTradeStatus.setTextColor(getColor(R.color.warn_color));
                binding.tvTradeStatus.setText(getString(R.string.transfer_process));
                break;
        }

    }

    private void showCommonUI(QueryTradeDetailResponse response) {

        // An empty or null merchant name hides both the row and its view. Otherwise only the text
        // is set, and the row keeps its inflated visibility.
        if(TextUtils.isEmpty(response.getLocal_merchant_name())){
            binding.llMerchantName.setVisibility(View.GONE);
            binding.viewMerchantName.setVisibility(View.GONE);
        }else{
            binding.tvMerchantName.setText(response.getLocal_merchant_name());
        }
        // Builds the settlement currency, a space, then an amount. For trans_type "AUTH" the
        // amount is auth_settle_amount, otherwise settle_amount. For example, "USD" with "12.50"
        // shows "USD 12.50".
        StringBuilder deductionBuilder = new StringBuilder(response.getSettle_currency_type()).append(" ");
        if ("AUTH".equals(response.getTrans_type())) {
            deductionBuilder.append(response.getAuth_settle_amount());
        } else if ("SUCC".equals(response.getTrans_type())) {
            deductionBuilder.append(response.getSettle_amount());
        } else {
            deductionBuilder.append(response.getSettle_amount());
        }
        binding.tvDeduction.setText(deductionBuilder);
        StringBuilder swapAmount = new StringBuilder(response.getSettle_currency_type()).append(" ").append(response.getSettle_amount());
        binding.tvSwapTheAmount.setText(swapAmount);
        binding.tvTradeTime.setText(response.getApp_time());
        binding.tvTradeNo.setText(response.getTrade_no());
        binding.tvTradeType.setText(getTradeTypeByCode(response.getTrans_type()));
        binding.tvAmountType.setText(getTradeTypeByCode(response.getTrans_type()) + getString(R.string.amount));
        binding.tvCardNo.setText(response.getCard_no());
        StringBuilder amountBuilder = new StringBuilder();
        // int_io_type "-1" marks money going out and gets a minus sign; any other value gets a
        // plus. For example, "-1", "CNY", "8.00" gives "-CNY 8.00". equals is called on
        // int_io_type, so it must be non-null.
        if (response.getInt_io_type().equals("-1")) {
            amountBuilder.append("-");
        } else {
            amountBuilder.append("+");
        }
        amountBuilder.append(response.getTrans_currency_type()).append(" ").append(response.getTrans_amount());
        binding.tvAmount.setText(amountBuilder.toString());
    }

    /**
     * For recharges this shows the payment-method row filled with the merchant name, relabels the
     * card number and the amount, and hides the payee and note sections.
     */
    private void showRechargeUi(QueryTradeDetailResponse response) {
        binding.llMethodOfPayment.setVisibility(View.VISIBLE);
        binding.tvCardNoType.setText(getString(R.string.recharge_card_no));
        binding.llTranferPayeeInfo.setVisibility(View.GONE);
        binding.llTransferNoteInfo.setVisibility(View.GONE);
        binding.tvAmountType.setText(getString(R.string.recharge_amount));
        binding.tvMethodOfPayment.setText(response.getLocal_merchant_name());
    }

    /**
     * For transfers the payee, note and payment-method rows are hidden, but their text views are
     * still filled: the payee fields with empty strings and the fee as the currency, a space, then
     * service_fee.
     */
    private void showTransferUi(QueryTradeDetailResponse response){
        binding.llTranferPayeeInfo.setVisibility(View.GONE);
        binding.llTransferNoteInfo.setVisibility(View.GONE);
        binding.llMethodOfPayment.setVisibility(View.GONE);
        binding.tvPayeeName.setText("");//收款人姓名
        binding.tvCollectionOrganization.setText(response.getLocal_merchant_name());//收款机构
        binding.tvPayeeAccountNo.setText("");//收款账号
        binding.tvPayeeMobile.setText("");//收款人手机
        binding.tvPayeeEmail.setText("");//收款邮箱
        String transCurrencyTyep = response.getTrans_currency_type();
        String serverCharge = response.getService_fee();
        binding.tvServiceCharge.setText(transCurrencyTyep + " " + serverCharge);//手续费
        binding.tvTransferNote.setText("");//转账附言

    }

    /**
     * Only the first two characters choose the name, so "0203" is read as "02" and shows the
     * consumption string. "04" and "06" share the transfer string, and an unlisted code returns
     * "". type must be non-null.
     */
    public String getTradeTypeByCode(String type) {
        if (type.length() > 2) {
            type = type.substring(0, 2);
        }
        switch (type) {
            case "01":
                return getString(R.string.recharge);
            case "02":
                return getString(R.string.consumption);
            case "03":
                return getString(R.string.refund);
            case "04":
                return getString(R.string.transfer);
            case "05":
                return getString(R.string.withdraw);
            case "06":
                return getString(R.string.transfer);
            case "07":
                return getString(R.string.query);
            case "08":
                return getString(R.string.collect_the_single);
            case "09":
                return getString(R.string.undo);
            default:
                return "";

        }
    }

    /**
     * Uses the same two-character prefix as getTradeTypeByCode. Only "04"/"06" and "01" change the
     * layout; every other type keeps the layout as inflated.
     */
    private void showUIByTradeType(String type, QueryTradeDetailResponse response) {
        if (type.length() > 2) {
            type = type.substring(0, 2);
        }
        if("04".equals(type) || "06".equals(type)){
            showTransferUi(response);
        }else if("01".equals(type)){
            showRechargeUi(response);
        }
    }


    /**
     * Reads the extras that TradeRecordActivity.jumpToDetail puts in. A missing extra leaves that
     * request field null.
     */
    private void initData() {

        Intent intent = getIntent();
        String cardNo = intent.getStringExtra("cardNo");
        String tradeNo = intent.getStringExtra("tradeNo");

        QueryTradeDetailRequest request = new QueryTradeDetailRequest();
        request.setTrade_no(tradeNo);
        request.setCard_no(cardNo);

        // The view model shows progress and starts the request. The result comes back later
        // through the queryTradeDetailResponse observer.
        viewModel.qeuryTradeDetail(request);
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
    }
}
