/*
 * Shows the balance of the card passed in the "fromData" extra and collects a payee card number,
 * amount and note for a transfer, then hands them to the confirm screen. onCreate wires the views,
 * creates the view model and then asks it for the card's details. The balance line is filled when
 * WhiteGoldViewModel publishes those details. Two text watchers run on the amount field: the first
 * rewrites the text into a money format, and the second, also attached to the payee field, decides
 * whether Next is enabled. A Next tap packs the loaded card number and the typed values into a
 * TransferSureData.
 */
package com.wallet.speedpay.module.white_gold_credit_card.transfer_one;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.CreditCardDetailReq;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.bean.CardDetailBean;
import com.wallet.speedpay.databinding.ActivityWhiteGoldTransferOneBinding;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.TransferSureData;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.WhiteGoldTransferSureActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WhiteGoldTransferOneActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWhiteGoldTransferOneBinding binding;
    private WhiteGoldViewModel mVM;
    private String cardType;
    private String cardNo;
    /**
     * Currency label put directly in front of the balance figure, e.g. "HKD150.5".
     */
    private final String unit = "HKD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhiteGoldTransferOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cardType = getString(R.string.cny_prepaid_card_utgl);
        // Card number from the launching screen; it is sent as the only entry of the detail
        // request.
        cardNo = getIntent().getStringExtra("fromData");
        initView();
        // Must run before getCardInfo, which calls the view model assigned here.
        initViewModel();
        getCardInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next_step) {
            jumpToTransferSure();
        }
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        binding.tvNextStep.setOnClickListener(this);
        binding.editTransferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops extra digits after a leading zero, so "05" becomes "0", while "0.5" passes
                // because its second character is the point. setText fires this watcher again, and
                // the return stops the rest of this pass.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    binding.editTransferAmount.setText(s.subSequence(0, 1));
                    binding.editTransferAmount.setSelection(1);
                    return;
                }
                // A leading point becomes "0." with the cursor after it, so typing "." into an
                // empty field starts the amount as "0.".
                if (s.toString().startsWith(".")) {
                    binding.editTransferAmount.setText("0.");
                    binding.editTransferAmount.setSelection(2);
                    return;
                }
                //限制输入的小数位数
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345" that is 6 - 1 - 2 = 3, which
                    // is above 2, so the text is cut to indexOf + 3 characters, "12.34", and the
                    // cursor is moved to its end.
                    int decimalCount = s.length() - 1 - s.toString().indexOf(".");
                    if (decimalCount > 2) {
                        CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        binding.editTransferAmount.setText(charSequence);
                        binding.editTransferAmount.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Registered after the formatter, so it also sees the rewritten text.
        binding.editTransferAmount.addTextChangedListener(textWatcher);
        binding.editPayeeBankcardNo.addTextChangedListener(textWatcher);
    }


    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            judgeNextStepIsEnable();
        }
    };

    private void initViewModel() {
        mVM = new ViewModelProvider(this).get(WhiteGoldViewModel.class);
        mVM.isShowProgress.observe(this, this::showProgressDialog);
        mVM.errorMsg.observe(this, this::showOneBtnCustomDialog);
        mVM.cardDetailBean.observe(this, cardDetailBean -> {
            String card_no = cardDetailBean.getCard_no();
            String cardName = cardType;
            // Needs a card number of at least four characters and shows only its last four, e.g.
            // "(1234)".
            String cardNoStr = "(" + card_no.substring(card_no.length() - 4) + ")";
            String accountBalance = getString(R.string.balance_of_account);
            String amount = unit + getAmount(cardDetailBean);
            binding.tvShowUseAmount.setText(cardName + cardNoStr + " " + accountBalance + " " + amount);
        });
    }

    private void getCardInfo() {
        CreditCardDetailReq creditCardDetailReq = new CreditCardDetailReq();
        List<String> list = new ArrayList<>();
        list.add(cardNo);
        creditCardDetailReq.setCard_no_list(list);
        mVM.getCardInfo(creditCardDetailReq);
    }

    private String getAmount(CardDetailBean cardDetailBean) {
        // Negates the card's balance and prints it through BigDecimal so that large values avoid
        // exponent notation. A balance of "-10000000" becomes the double 1.0E7, and toPlainString
        // turns "1.0E7" into "10000000"; "-150.5" gives "150.5".
        return new BigDecimal(String.valueOf(-Double.valueOf(cardDetailBean.getBalance()))).toPlainString();
    }

    private void judgeNextStepIsEnable() {
        String payeeBankcardNo = binding.editPayeeBankcardNo.getText().toString();
        String transferAmount = binding.editTransferAmount.getText().toString();
        // Next is enabled only when an amount is present and the payee number is exactly 16
        // characters; "0." counts as present.
        if (transferAmount.isEmpty() || payeeBankcardNo.length() != 16)
            binding.tvNextStep.setEnabled(false);
        else
            binding.tvNextStep.setEnabled(true);
    }

    private void jumpToTransferSure() {
        // The loaded card becomes the outgoing card and the typed payee number the incoming one.
        // Nothing happens until the card details have arrived.
        CardDetailBean cardDetailBean = mVM.cardDetailBean.getValue();
        if (cardDetailBean == null) {
            return;
        }
        String outCardNo = cardDetailBean.getCard_no();
        String payeeCardNo = binding.editPayeeBankcardNo.getText().toString();
        String amount = binding.editTransferAmount.getText().toString();
        String description = binding.editTransferNote.getText().toString();
        Class<?> cls = WhiteGoldTransferSureActivity.class;
        TransferSureData transferSureData = new TransferSureData(outCardNo, payeeCardNo, amount, description);
        // The confirm screen reads this object back from its "fromData" extra.
        startActivityWidthObject(this, cls, transferSureData);
    }

}
