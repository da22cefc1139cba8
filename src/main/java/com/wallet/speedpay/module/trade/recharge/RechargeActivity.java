/*
 * Shows the recharge screen for one prepaid card, which arrives as JSON in the "cardInfo" intent
 * extra. The UI language chooses the layout. Simplified Chinese shows an amount field, a fee note
 * and a next-step button. Any other language shows the "hk" content and asks the view model for
 * card info, then fills in the balance and the payee name. Typing runs the text watcher, which
 * trims the amount and enables next-step only for a valid positive value. Tapping next-step sends
 * a recharge request, and on success the screen opens the returned URL and closes.
 */
package com.wallet.speedpay.module.trade.recharge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import java.math.BigDecimal;

import androidx.lifecycle.ViewModelProvider;

import com.wallet.speedpay.R;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.RechargeRequest;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RechargeResponse;
import com.wallet.speedpay.base.BaseActivity;
import com.wallet.speedpay.component.dialog.LimitExplainDialog;
import com.wallet.speedpay.databinding.ActivityRechargeBinding;
import com.wallet.speedpay.module.main.card_manager.CardBean;
import com.wallet.speedpay.util.AmountUtil;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.language.MultiLanguageUtil;

public class RechargeActivity extends BaseActivity {
    ActivityRechargeBinding binding;
    RechargeViewModel viewModel;
    LimitExplainDialog limitExplainDialog;
    private String cardInfo;
    private String cardNo;
    private String orderCurrcy;
    private String currencyType;
    private String rechargeAmount;
    /**
     * Holds this default only until initView reads the saved language, which happens before
     * initData uses it.
     */
    private int savedLanguageType = MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run first because it sets savedLanguageType, and initViewModel must run
        // before initData because initData can call viewModel.queryCardInfo.
        initView();
        initViewModel();
        initData();
    }

    private void initData() {
        cardInfo = getIntent().getStringExtra("cardInfo");
        // If the JSON does not parse to a card, nothing below runs and the card views keep their
        // layout text.
        CardBean parseCardBean = JsonUtils.fromJson(cardInfo, CardBean.class);
        if (parseCardBean != null) {
            StringBuilder card = new StringBuilder(getString(R.string.recharge_amount)).append("(");
            orderCurrcy = parseCardBean.getCurrency();
            // Any currency other than HKD or USD, null included, falls to the CNY branch, so the
            // label reads recharge_amount plus "(CNY " plus the CNY string plus ")".
            if (HKD.equals(parseCardBean.getCurrency())) {
                binding.tvCardType.setText(getString(R.string.hkd_prepaid_card));
                binding.llCardView.setBackgroundResource(R.mipmap.ic_hkd_list_bg);
                binding.tvCurrcyType.setText(getString(R.string.HKD));
                card.append(parseCardBean.getCurrency() + " " + getString(R.string.HKD));
            } else if (USD.equals(parseCardBean.getCurrency())) {
                binding.tvCardType.setText(getString(R.string.usd_prepaid_card));
                binding.llCardView.setBackgroundResource(R.mipmap.ic_usd_list_bg);
                card.append(parseCardBean.getCurrency() + " " + getString(R.string.USD));
            } else {
                binding.tvCardType.setText(getString(R.string.cny_prepaid_card));
                binding.llCardView.setBackgroundResource(R.mipmap.ic_cny_list_bg);
                card.append("CNY " + getString(R.string.CNY));
            }
            card.append(")");
            // Only simplified Chinese shows the built currency label and the fee. Every other
            // language replaces the label with the how-to text and fetches the card's balance from
            // the server.
            if (savedLanguageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
                binding.tvCurrcyType.setText(card);
                binding.tvRechargeFee.setVisibility(View.VISIBLE);
            } else {
                binding.tvCurrcyType.setText(getString(R.string.how_recharge));
                queryCardInfo(parseCardBean.getCard_no());
            }
            StringBuilder cardNoBuilder = new StringBuilder("(");
            cardNo = parseCardBean.getCard_no();
            // Expects at least four characters; for example, a card number ending in 5678 is shown
            // as "(5678)".
            String cardNoSuffix = parseCardBean.getCard_no().substring(parseCardBean.getCard_no().length() - 4);
            cardNoBuilder.append(cardNoSuffix).append(")");
            binding.tvCardNo.setText(cardNoBuilder.toString());
            // Inserts a space after each four-digit group that is not at the end, so
            // "1234567812345678" becomes "1234 5678 1234 5678".
            String cardNoReplace = parseCardBean.getCard_no().replaceAll("\\d{4}(?!$)", "$0 ");
            binding.tvRechargeCardNo.setText(cardNoReplace);
            binding.tvRechargeCardNoHk.setText(cardNoReplace);
        }
    }

    private void queryCardInfo(String cardNo) {
        QueryCardInfoRequest request = new QueryCardInfoRequest();
        request.setCard_no(cardNo);
        viewModel.queryCardInfo(request);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        viewModel.isShowProgress.observe(this, this::showProgressDialog);
        viewModel.errorMsg.observe(this, this::showOneBtnCustomDialog);
        viewModel.rechargeResponse.observe(this, this::rechargeSucccess);
        viewModel.userName.observe(this, userName -> {
            // A blank English name from the card query shows the waiting-for-real-name text
            // instead.
            if (TextUtils.isEmpty(userName.trim())) {
                binding.tvPayeeName.setText(getString(R.string.wait_real_name_));
            } else {
                binding.tvPayeeName.setText(userName);
            }
        });
        viewModel.queryCardInfoResponse.observe(this, this::queryCardInfoSuccess);
    }

    private void queryCardInfoSuccess(QueryCardInfoResponse queryCardInfoResponse) {
        // currencyType is set here before getAmountUnitByCurrencyType reads it, so the unit always
        // matches this response.
        currencyType = queryCardInfoResponse.getCurrency_type();
        String unitByCurrencyType = getAmountUnitByCurrencyType();
        String hadUseAmount = getHadUseAmount(queryCardInfoResponse);
        binding.tvAmount.setText(unitByCurrencyType + hadUseAmount);
    }

    /**
     * Available amount is the balance minus all frozen fees, and a missing frozen total counts as
     * "0". If the plain-string difference has a fraction, such as "12345.0", only the integer part
     * "12345" goes through AmountUtil.changeF2Y and then AmountUtil.retainTwoPosition.
     */
    private String getHadUseAmount(QueryCardInfoResponse queryCardInfoResponse) {
        String freezeAmount = "0";
        if (!TextUtils.isEmpty(queryCardInfoResponse.getFreeze_fee_all())) {
            freezeAmount = queryCardInfoResponse.getFreeze_fee_all();
        }
        double balance = Double.parseDouble(queryCardInfoResponse.getBalance());
        double freeze = Double.parseDouble(freezeAmount);
        String sub = BigDecimal.valueOf(AmountUtil.sub(balance, freeze)).toPlainString();
        String retainTwoPosition = "";
        if (sub.contains(".")) {
             retainTwoPosition = AmountUtil.retainTwoPosition(Double.parseDouble(AmountUtil.changeF2Y(this, sub.split("\\.")[0])));
        } else {
            retainTwoPosition = AmountUtil.retainTwoPosition(Double.parseDouble(AmountUtil.changeF2Y(this,sub)));
        }
        return retainTwoPosition;

    }

    private String getAmountUnitByCurrencyType() {
        // Default symbol for any currency type that is neither USD nor HKD.
        String currency = "\uffe5";
        if (currencyType.equals(USD)) {
            currency = "$";
        } else if (currencyType.equals(HKD)) {
            currency = "HKD";
        }
        return currency;
    }

    private void rechargeSucccess(RechargeResponse rechargeResponse) {
        // The activity closes right after handing off the URL, so coming back does not return to
        // this form.
        jumpToBro(rechargeResponse.getRecharge_url());
        finish();
    }

    private void initView() {
        setStatusBarHeight(binding.titleBar.getLlStatusBar());
        //获取当前语言
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this);

        // Traditional Chinese and every other language both get the "hk" layout; only simplified
        // Chinese gets "cn".
        if (savedLanguageType == MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL) {
            setContentByArea("hk");
        } else if (savedLanguageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
            setContentByArea("cn");
        } else {
            setContentByArea("hk");
        }
        binding.editRechargeAmount.addTextChangedListener(textWatcher);
        binding.tvNextStep.setOnClickListener(view -> recharge());
        binding.ivCopyCard.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the full card number.
            ClipData clip = ClipData.newPlainText("Label", cardNo);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
        });

        binding.tvLimitExplain.setOnClickListener(v -> {
            // The dialog is built on first tap and then reused for later taps.
            if (limitExplainDialog == null) {
                limitExplainDialog = new LimitExplainDialog(this);
            }
            limitExplainDialog.show();
        });

    }


    private void setContentByArea(String area) {
        if ("cn".equals(area)) {
            binding.llCnContent.setVisibility(View.VISIBLE);
            binding.viewRecharge.setVisibility(View.VISIBLE);
            binding.llHkContent.setVisibility(View.GONE);
            binding.tvRechargeTip.setVisibility(View.GONE);
        } else {
            binding.llHkContent.setVisibility(View.VISIBLE);
            binding.tvRechargeTip.setVisibility(View.VISIBLE);
            binding.editRechargeAmount.setVisibility(View.GONE);
            binding.tvNextStep.setVisibility(View.GONE);
            binding.llCnContent.setVisibility(View.GONE);
            binding.viewRecharge.setVisibility(View.GONE);
        }
    }

    private void recharge() {
        // The amount is not checked again here; this relies on next-step being enabled only when
        // ifCanChargeMoney passed.
        String amount = binding.editRechargeAmount.getText().toString().trim();
        RechargeRequest request = new RechargeRequest();
        request.setCard_no(cardNo);
        // Converts the typed amount with AmountUtil.changeY2F before sending; orderCurrcy is the
        // card's own currency from initData.
        request.setOrder_amount(AmountUtil.changeY2F(amount));
        request.setOrder_currency(orderCurrcy);
        viewModel.recharge(request);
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
            // The indices come from the text before any deletion in this pass. Each deletion
            // changes the Editable, which calls this method again with the shorter text.
            String text = s.toString();
            int posDot = text.indexOf(".");
            // A leading double zero loses one character, so "005" becomes "05".
            if (text.startsWith("00")) {
                s.delete(0, 1);
            }
            // A leading dot is dropped, so ".5" becomes "5".
            if (posDot == 0) {
                s.delete(0, 1);
            }
            if (posDot > 0) {
                // With more than two decimals, one character after the second decimal is removed,
                // so "1.234" becomes "1.23".
                if (text.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
            binding.tvNextStep.setEnabled(ifCanChargeMoney());
        }
    };
    private final String USD = "USD";
    private final String HKD = "HKD";


    /**
     * Accepts a number with a nonzero first digit and up to two decimals ("12.50"), a lone "0", or
     * one digit with one or two decimals ("0.5"). It rejects "012" and "1.234".
     */
    String Money = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";

    /**
     * 判断金额是否可以
     */
    private boolean ifCanChargeMoney() {

        if (TextUtils.isEmpty(binding.editRechargeAmount.getText().toString())) {
            return false;

        }
        // rechargeAmount is written only here, while checking the field.
        rechargeAmount = binding.editRechargeAmount.getText().toString();
        if (!rechargeAmount.matches(Money)) {
            return false;
        }

        // Rejects amounts that match the pattern but are not positive, such as "0" or "0.00".
        return !(Double.parseDouble(rechargeAmount) <= 0);


    }

}
