/*
 * Payee form for one transfer kind, chosen by the type extra from TransferActivity. onCreate wires
 * the views, reads type and cardNo, subscribes to TransferViewModel's LiveData and asks for the
 * card's info; that reply fills currencyType and the balance line. Typing, the agreement toggle
 * and returns from the organization and area pickers each re-run judgeNextStepIsEnable, which
 * gates the Next button. Next builds a TransferRequest from the fields plus area-specific account
 * type, area and trade type; a successful reply opens the returned redirect URL and closes the
 * screen. Transfer-code mode takes an email or phone number and can look up its linked accounts
 * first.
 */
package com.wallet.speedpay.module.trade.transfer_one;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.ProxyIdQueryRequest;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.TransferRequest;
import com.wallet.speedpay.api.response.ProxyIdQueryResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.TransferResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.databinding.ActivityTransferOneBinding;
import com.wallet.speedpay.module.trade.collection_organization.CollectionOrganizationActivity;
import com.wallet.speedpay.module.trade.transfer.TransferActivity;
import com.wallet.speedpay.module.trade.transfer_sure.TransferSureActivity;
import com.wallet.speedpay.util.AmountUtil;
import com.wallet.speedpay.constants.CodeConstants;

public class TransferOneActivity extends BaseActivity implements View.OnClickListener {
    ActivityTransferOneBinding binding;
    TransferViewModel viewModel;
    /**
     * Empty until an organization is chosen, which keeps the next button disabled;
     * TRANSFER_TO_BRIVAVEX presets it instead.
     */
    String bankCardCode = "";
    private boolean isChooseAgreement = false;
    /**
     * areaCode starts as +86 and is replaced when the area picker returns; currencyType stays null
     * until queryCardInfoSuccess runs.
     */
    private String cardNo, areaCode = "+86", currencyType;
    String transferArea;

    /**
     * Currency codes compared against the card's currency_type to pick the card label and the
     * symbol shown before the balance.
     */
    private final String USD = "USD";
    private final String HKD = "HKD";
    /**
     * An account containing @ is treated as an email everywhere below, and anything else as a
     * phone number.
     */
    public final String EmailSymbol = "@";
    /**
     * Type and area codes sent to the server as they stand: EMAIL and MOBN mark a transfer-code
     * account as email or phone, BBAN a Hong Kong local account, HKG and CHN the payee area.
     */
    public final String EMAIL = "EMAL";
    public final String MOBN = "MOBN";
    public final String BBAN = "BBAN";//本地银行
    public final String HKG = "HKG";//香港
    public final String CHN = "CHN";//国内

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData needs the binding from inflate, and queryCardInfo needs cardNo from initData
        // and viewModel from initViewModel. The watchers added in initView read transferArea only
        // once text changes, and by then initData has set it.
        initView();
        initData();
        initViewModel();
        queryCardInfo();
    }

    private void queryCardInfo() {
        QueryCardInfoRequest request = new QueryCardInfoRequest();
        // The reply arrives through queryCardInfoResponse and is handled by queryCardInfoSuccess.
        request.setCard_no(cardNo);
        viewModel.queryCardInfo(request);
    }

    private void initData() {
        String title = "";
        Intent intent = getIntent();
        transferArea = intent.getStringExtra("type");
        cardNo = intent.getStringExtra("cardNo");
        // Each branch tailors labels and visibility to the type; a type matching none of the four
        // leaves the title empty and the layout as inflated.
        if (transferArea.equals(TransferActivity.TRANSFER_TO_HK)) {
            //若转到香港本地
            title = getString(R.string.transfer_to_hk_account);
            binding.mobileView.setMobileHintText(R.string.please_input_speed_pay_card_no);
        } else if (transferArea.equals(TransferActivity.TRANSFER_BY_CODE)) {
            //若通过转账码转账
            binding.tvAccountTip.setText(R.string.transfer_code);
            binding.tvQuery.setVisibility(View.VISIBLE);//显示查询按钮
            binding.editPayeeBankcardNo.setVisibility(View.GONE);//隐藏掉输入收款账户的View

            //显示手机号
            binding.mobileView.setVisibility(View.VISIBLE);//显示转账码的输入框。能同时接收电话和email
            binding.mobileView.setMobileHintText(R.string.please_input_email_or_mobile);
            binding.mobileView.setInputType();

            title = getString(R.string.transfer_to_hk_account);
            binding.tvCollectionOrganization.setHint(getString(R.string.pre_cashier_bank));

        } else if (transferArea.equals(TransferActivity.TRANSFER_TO_BRIVAVEX)) {
            //若转到SpeedPay卡
            binding.viewChooseBank.setVisibility(View.GONE);
            binding.llChooseBank.setVisibility(View.GONE);
            binding.tvChooseBank.setVisibility(View.GONE);
            bankCardCode = "930";
            title = getString(R.string.transfer_to_brivavex);
        } else if (transferArea.equals(TransferActivity.TRANSFER_TO_CN)) {
            //转账到国内
            title = getString(R.string.transfer_to_cn);
            binding.tvTransferFee.setVisibility(View.VISIBLE);
        }

        binding.titleBar.setTitle(title);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        // Each observer forwards one LiveData from TransferViewModel to its handler; every
        // errorMsg value opens the same one-button dialog.
        viewModel.isShowProgress.observe(this, isShowProgress -> showProgressDialog(isShowProgress));
        viewModel.errorMsg.observe(this, errorMsg -> showOneBtnCustomDialog(errorMsg));
        viewModel.transferResponse.observe(this, response -> transferSuccess(response));
        viewModel.queryCardInfoResponse.observe(this, response -> queryCardInfoSuccess(response));
        viewModel.proxyIdQueryResponse.observe(this, response -> proxyIdQuerySuccess(response));
    }

    private void proxyIdQuerySuccess(ProxyIdQueryResponse response) {
        StringBuilder accountInfo = new StringBuilder();
        // A zero total shows the not-found text. Otherwise each result becomes one line
        // "bank_acc_name-iss_inst_code", with the default_account text appended when is_default is
        // exactly "Yes". Two results give two lines, each ending in a newline.
        if (response.getResult_total_counts() == 0) {
            accountInfo.append(getString(R.string.not_account_info));
        } else {
            for (int i = 0; i < response.getResult_set().size(); i++) {
                accountInfo.append(response.getResult_set().get(i).getBank_acc_name()).append("-")
                        .append(response.getResult_set().get(i).getIss_inst_code());
                if ("Yes".equals(response.getResult_set().get(i).getIs_default())) {
                    accountInfo.append(getString(R.string.default_account));
                }
                accountInfo.append("\n");
            }
        }

        showOneBtnCustomDialog(accountInfo.toString(), getString(R.string.transfer_info_query));
    }

    private void queryCardInfoSuccess(QueryCardInfoResponse response) {
        // Kept for getAmountUnitByCurrencyType below and for the currency of later transfer
        // requests.
        currencyType = response.getCurrency_type();

        //设置卡类型
        String cardType = getCardTypeByCurrencyType(response.getCurrency_type());
        //设置卡号后4位
        String last4CardNo = response.getCard_no().substring(response.getCard_no().length() - 4);
        //设置可用余额
        String availableAmountHint = getString(R.string.balance_of_have_use);
        //设置币种类型
        String amountUnit = getAmountUnitByCurrencyType();
        //设置可用余额的值
        String availableAmountValue = getHadUseAmount(response);

        // Assembled as label, the last four digits in brackets, the balance hint, then the symbol
        // immediately followed by the amount, for example "(1234) " after the label and "$"
        // directly before the figure.
        binding.tvShowUseAmount.setText(cardType + "(" + last4CardNo + ") " + availableAmountHint + " " + amountUnit + availableAmountValue);
    }

    /**
     * 获取可用余额
     */
    private String getHadUseAmount(QueryCardInfoResponse response) {
        //账户余额
        String accountAmount = response.getBalance();
        //冻结金额
        String freezeAmount = !TextUtils.isEmpty(response.getFreeze_fee_all()) ? response.getFreeze_fee_all() : "0";
        //可用余额
        String availableAmount = String.valueOf(AmountUtil.sub(Double.parseDouble(accountAmount), Double.parseDouble(freezeAmount)));

        String value;
        // Only the text before the dot is kept, so any fraction from the subtraction is dropped
        // before changeF2Y; both branches then format through retainTwoPosition. If the difference
        // prints as "12345.0", this branch passes "12345" on.
        if (availableAmount.contains(".")) {
            //有小数点
            String pointUnder = AmountUtil.changeF2Y(this, availableAmount.split("\\.")[0]);
            double v = Double.parseDouble(pointUnder);
            value = AmountUtil.retainTwoPosition(v);
        } else {
            //无小数点，需要除100
            value = AmountUtil.changeF2Y(this, availableAmount);
            double v = Double.parseDouble(value);
            value = AmountUtil.retainTwoPosition(v);
        }

        return value;
    }

    /**
     * 币种类型
     */
    private String getAmountUnitByCurrencyType() {
        // Called after currencyType is set at the top of queryCardInfoSuccess; equals is invoked
        // on it, so it must not be null. USD shows "$", HKD shows the text HKD, and every other
        // value shows ￥.
        String value = HKD;

        if (currencyType.equals(USD))
            value = "$";
        else if (!currencyType.equals(HKD))
            value = "￥";

        return value;
    }

    /**
     * 卡类型
     */
    private String getCardTypeByCurrencyType(String currencyType) {
        // Any currency other than HKD or USD, including null, keeps the CNY label; the
        // constant-first equals calls accept null.
        String value = getString(R.string.cny_prepaid_card);

        if (HKD.equals(currencyType))
            value = getString(R.string.hkd_prepaid_card);
        else if (USD.equals(currencyType))
            value = getString(R.string.usd_prepaid_card);

        return value;
    }

    /**
     * 转账成功后跳转到返回的链接
     */
    private void transferSuccess(TransferResponse response) {
        // jumpToBro is handed the reply's redirect URL, and finish removes this form from the back
        // stack, so coming back does not land on the filled-in form.
        jumpToBro(response.getRedirect_url());
        finish();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.llChooseBank.setOnClickListener(this);
        binding.ivSelect.setOnClickListener(this);
        binding.tvNextStep.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvQuery.setOnClickListener(this);

        // Amount watcher: re-checks Next, then trims the text to at most two decimals.
        binding.editTransferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                judgeNextStepIsEnable();
                String s = editable.toString().trim();
                int index = s.indexOf(".");
                // No dot means a whole amount, so there is nothing to trim.
                if (index < 0) {
                    return;
                }

                //小数点后最多保留两位
                if (s.length() - index - 1 > 2) {
                    // For "12.345" the dot is at 2 and three decimals follow, so the character at
                    // 5 is removed, leaving "12.34". The delete fires this watcher again, so a
                    // longer pasted tail loses one character per pass until two remain.
                    editable.delete(index + 3, index + 4);
                }
            }
        });

        // The name, bank account and transfer-code inputs share one watcher that only re-runs the
        // Next check.
        binding.editPayeeName.addTextChangedListener(textWatcher);
        binding.editPayeeBankcardNo.addTextChangedListener(textWatcher);
        binding.mobileView.addTextWatcher(textWatcher);
    }

    //添加判断
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            judgeNextStepIsEnable();
        }
    };

    /**
     * Next is enabled only when bank code, amount, payee name and account are all non-empty and the
     * agreement is chosen. Reads transferArea, so initData must have set it before any text change
     * arrives.
     */
    private void judgeNextStepIsEnable() {
        //收款账户名
        String name = binding.editPayeeName.getText().toString();
        //收款账户号
        String bankCardNo;
        if (transferArea.equals(TransferActivity.TRANSFER_BY_CODE)) {
            bankCardNo = binding.mobileView.getAccount();
            // Phone numbers get the area prefix, as in "+86-91234567"; the prefix is skipped for
            // empty input, so an empty field still counts as empty.
            if (!bankCardNo.isEmpty() && !bankCardNo.contains(EmailSymbol)) {
                bankCardNo = areaCode + "-" + bankCardNo;
            }
        } else {
            bankCardNo = binding.editPayeeBankcardNo.getText().toString();
        }

        //转账金额
        String transferAmount = binding.editTransferAmount.getText().toString();

        binding.tvNextStep.setEnabled(isChooseAgreement && !(bankCardCode.isEmpty() || transferAmount.isEmpty() || name.isEmpty() || bankCardNo.isEmpty()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_bank:
                jumpToChooseCollectionOrganization();
                break;
            case R.id.iv_select:
                setChooseAgreementUI();
                break;
            case R.id.tv_next_step:
                //下一步
                transfer();
                break;
            case R.id.tv_query:
                //转账信息查询
                proxyIdQuery();
                break;
        }
    }

    /**
     * 转账信息查询
     */
    private void proxyIdQuery() {
        // Nothing is sent until an email or phone number is typed; a Toast repeats the input hint
        // instead.
        if (TextUtils.isEmpty(binding.mobileView.getAccount())) {
            Toast.makeText(this, getString(R.string.please_input_email_or_mobile), Toast.LENGTH_SHORT).show();
            return;
        }
        ProxyIdQueryRequest request = new ProxyIdQueryRequest();

        String account;
        // An email goes as typed with type EMAIL, and a phone number as areaCode-number with type
        // MOBN, for example "+852-61234567" after picking +852.
        if (binding.mobileView.getAccount().contains(EmailSymbol)) {
            //邮箱
            request.setProxy_id_type(EMAIL);
            account = binding.mobileView.getAccount();
        } else {
            //电话号码
            account = areaCode + "-" + binding.mobileView.getAccount();
            request.setProxy_id_type(MOBN);
        }

        request.setProxy_id(account);
        // The reply comes back through proxyIdQueryResponse to proxyIdQuerySuccess.
        viewModel.proxyIdQuery(request);
    }

    private String getBankCardNo() {
        String bankCardNo;
        // This adds the prefix without an emptiness check; transfer reaches here only from the
        // Next button, which stays disabled while the account is empty.
        if (transferArea.equals(TransferActivity.TRANSFER_BY_CODE)) {
            bankCardNo = binding.mobileView.getAccount();
            //邮箱保持原样，电话号码加上区号
            if (!bankCardNo.contains(EmailSymbol)) {
                bankCardNo = areaCode + "-" + bankCardNo;
            }
        } else {
            bankCardNo = binding.editPayeeBankcardNo.getText().toString();
        }
        return bankCardNo;
    }

    /**
     * 转账
     */
    private void transfer() {
        String bankCardNo = getBankCardNo();
        //转账金额
        String transferAmount = binding.editTransferAmount.getText().toString().trim();
        //转账附言
        String note = binding.editTransferNote.getText().toString().trim();
        // A blank note is replaced with the transfer string resource, so the remark is never
        // empty.
        if (TextUtils.isEmpty(note)) {
            note = getString(R.string.transfer);
        }
        String accountName = binding.editPayeeName.getText().toString().trim();

        TransferRequest request = new TransferRequest();
        request.setCard_no(cardNo);
        request.setOrder_amount(AmountUtil.changeY2F(transferAmount));
        // The area-specific setters and the common ones below touch different fields, so their
        // order does not change the request.
        setRequestByTransferArea(request, transferArea, bankCardNo);

        // currencyType comes from the card query; bankCardCode is the picked organization's code
        // or the preset for TRANSFER_TO_BRIVAVEX.
        request.setOrder_currency(currencyType);
        request.setOppo_bank_code(bankCardCode);

        request.setOppo_account_no(bankCardNo);
        request.setOppo_account_name(accountName);
        request.setRemark(note);
        // Success arrives through transferResponse and transferSuccess.
        viewModel.transfer(request);
    }

    /**
     * 需要根据转账区域来设置请求参数
     */
    private void setRequestByTransferArea(TransferRequest request, String transferArea, String bankCardNo) {
        // Each area sets account type, area and trade type together; the BrivaVex branch sets no
        // oppo_area. The final else covers TRANSFER_TO_HK and any other type value.
        if (TransferActivity.TRANSFER_TO_CN.equals(transferArea)) {
            //转账到国内
            request.setOppo_account_type("00");
            request.setOppo_area(CHN);
            request.setTrade_type("0600");
        } else if (TransferActivity.TRANSFER_BY_CODE.equals(transferArea)) {
            //转到转账码
            if (bankCardNo.contains(EmailSymbol)) {
                //邮箱
                request.setOppo_account_type(EMAIL);
            } else {
                //电话号码
                request.setOppo_account_type(MOBN);
            }

            // The account type follows the same @ test as getBankCardNo, so a prefixed phone
            // number goes out as MOBN and an email as EMAIL.
            request.setOppo_area(HKG);
            request.setTrade_type("0600");
        } else if (TransferActivity.TRANSFER_TO_BRIVAVEX.equals(transferArea)) {
            //转到SpeedPay卡
            request.setOppo_account_type("00");
            request.setTrade_type("0400");
        } else {
            //转到香港本地
            request.setOppo_account_type(BBAN);
            request.setOppo_area(HKG);
            request.setTrade_type("0600");
        }
    }

    private void jumpToTransferSure() {
        Intent intent = new Intent(this, TransferSureActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择收款机构返回
        if (requestCode == CodeConstants.JUMP_TO_COLLECTION_ORGANIZATION_REQUEST_CODE
                && resultCode == CodeConstants.JUMP_TO_COLLECTION_ORGANIZATION_RESULT_CODE
                && data != null) {
            // The returned code replaces bankCardCode and the name fills the organization field;
            // Next is re-checked, since an empty code had kept it disabled.
            bankCardCode = data.getStringExtra("organizationCode");
            String organizationName = data.getStringExtra("organizationName");
            binding.tvCollectionOrganization.setText(organizationName);
            judgeNextStepIsEnable();
        }

        //选择区号返回
        if (requestCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE
                && resultCode == CodeConstants.JUMP_TO_AREA_ACTIVITY_RESULT_CODE
                && data != null) {
            // The new prefix changes the phone accounts built in judgeNextStepIsEnable,
            // proxyIdQuery and getBankCardNo, so the check re-runs.
            areaCode = data.getStringExtra("areaCode");
            binding.mobileView.setAreaText(areaCode);
            judgeNextStepIsEnable();
        }
    }

    private void jumpToChooseCollectionOrganization() {
        Intent intent = new Intent(this, CollectionOrganizationActivity.class);
        // The picker receives transferArea under "transferArea" and answers through
        // onActivityResult with organizationCode and organizationName.
        intent.putExtra("transferArea", transferArea);
        startActivityForResult(intent, CodeConstants.JUMP_TO_COLLECTION_ORGANIZATION_REQUEST_CODE);
    }

    /**
     * 设置选择转账协议UI
     */
    private void setChooseAgreementUI() {
        // Each tap flips the agreement flag and swaps the checkbox icon to match; the Next check
        // that follows requires the flag to be set.
        isChooseAgreement = !isChooseAgreement;
        if (isChooseAgreement) {
            binding.ivSelect.setImageResource(R.mipmap.ic_select);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_unselect);
        }
        judgeNextStepIsEnable();
    }
}
