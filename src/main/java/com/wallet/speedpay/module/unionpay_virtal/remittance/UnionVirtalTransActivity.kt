/*
 * Lets the user pick a source wallet account, enter an amount and get an exchange-rate and fee
 * quote for a transfer to the payee already chosen and held in MyApplication. onCreate picks the
 * account, wires the views, subscribes to the view model and asks for the payee's currency. Every
 * amount quote goes through sendRequest, which does nothing until that currency reply has filled
 * mCurrencyInquiryResp. Each reply is also saved on MyApplication for later screens. Moving on is
 * allowed only after a quote has set paymentFeeAmount and the balance covers amount plus fee.
 */
package com.wallet.speedpay.module.unionpay_virtal.remittance

import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalTransferBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.CurrencyInquiryResp
import com.wallet.speedpay.util.DensityUtil
import com.wallet.speedpay.util.DialogUtil

class UnionVirtalTransActivity : BaseActivity() {
    lateinit var binding: ActivityUnionpayVirtalTransferBinding
    private lateinit var commonDialog: Dialog
    /**
     * Built with the activity; its LiveData streams are observed in initObservable.
     */
    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    /**
     * Fee from the latest quote. It is null until a quote arrives and is reset to null when the
     * account currency changes, and jumpToNext does nothing while it is null.
     */
    private var paymentFeeAmount: Float? = null
    /**
     * Account whose balance and currency fund the transfer; it must be assigned before initView,
     * because changeCurrency reads it.
     */
    private lateinit var mAccountOverviewBean: ApcardDetailResp.AccountOverviewBean
    /**
     * Payee-side currency from currency_inquiry; while it is null, sendRequest skips the quote.
     */
    private var mCurrencyInquiryResp: CurrencyInquiryResp? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With two or more accounts the second one (index 1) is used, otherwise the first; an
        // empty list throws IndexOutOfBoundsException here.
        mAccountOverviewBean =
            if (MyApplication.getInstance().mAccountOverviewBeanList.size > 1) {
                MyApplication.getInstance().mAccountOverviewBeanList[1]
            } else {
                MyApplication.getInstance().mAccountOverviewBeanList[0]
            }
        // Observers are registered before currencyInquiry sends its request, so the reply has a
        // handler.
        initView()
        initObservable()
        currencyInquiry()
    }

    private fun initView() {
        val getConfigResponse = MyApplication.getInstance().mGetConfigResponse
        if (getConfigResponse != null) {
            // The description text is set only when the config response is already loaded.
            binding.tvDesc.setText(getConfigResponse.getWallet_conf().getAp_union_pay_desc())
        }
        setStatusBarHeight(binding.titleBar.llStatusBar)
        changeCurrency()
        binding.linearCurrency.setOnClickListener {
            showCurrencyDialog()
        }
        binding.tvAllMoney.setOnClickListener {
            // Fills the whole balance and quotes it with an empty to_amount, so the source amount
            // drives the quote; setText also runs the amount text watcher, which may trim the
            // text.
            binding.editTransferAmount.setText(mAccountOverviewBean.balance)
            sendRequest(
                mAccountOverviewBean.balance,
                mAccountOverviewBean.currency,
                ""
            )
        }
        binding.editTransferAmount.addTextChangedListener(editTransferAmountTextWatcher)
        binding.tvNextStep.setOnClickListener { jumpToNext() }
        initButtonProgress()
        // A quote is sent when the keyboard hides while the amount field has focus and its text
        // parses to a positive number: "12.5" sends one, "0" or "abc" sends none.
        setKeyboardListener(object : OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {

                if (!visible) {
                    if (binding.editTransferAmount.isFocused) {
                        val inputNum: Float? =
                            binding.editTransferAmount.text.toString().toFloatOrNull()
                        if (inputNum != null && inputNum > 0f) {
                            sendRequest(
                                binding.editTransferAmount.text.toString(),
                                mAccountOverviewBean.currency,
                                ""
                            )
                        }
                    }
                }
            }
        })

    }

    /**
     * Called by setKeyboardListener only when the keyboard state changes.
     */
    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }


    /**
     * Refreshes the flag, currency code and balance for mAccountOverviewBean; only "USD" gets the
     * USD flag, and every other code shows the SGD flag.
     */
    private fun changeCurrency() {
        Glide.with(this).load(
            if (mAccountOverviewBean.currencyAbbr == "USD") {
                R.mipmap.icon_unionpay_virtal_card_usd_flag
            } else {
                R.mipmap.icon_unionpay_virtal_card_sgd_flag
            }
        ).into(binding.ivFlagTrans)
        binding.tvCurrency.setText(mAccountOverviewBean.currencyAbbr)
        binding.tvWalletBalance.setText(
            mAccountOverviewBean.balance + " " + mAccountOverviewBean.currencyAbbr
        )
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) { show ->
            showProgressDialog(show)
        }
        // An error shows a one-button dialog and puts the next-step button back to its text.
        mVM.errorMsg.observe(this) { message ->
            this.showOneBtnCustomDialog(message)
            stopButtonLoading()
        }
        // A quote reply fills both amount fields from the server values; setting the transfer
        // field runs the text watcher again. A fee that does not parse leaves paymentFeeAmount
        // null, which blocks jumpToNext. The button is only enabled here, never disabled.
        mVM.exchangerateInquiryResp.observe(this) { resp ->
            paymentFeeAmount = resp.paymentFeeAmount.toFloatOrNull()
            binding.editReceiveAmount.setText(resp.toAmount)
            binding.editTransferAmount.setText(resp.fromAmount)
            binding.tvServiceCharge.setText("${resp.paymentFeeAmount} ${mAccountOverviewBean.currencyAbbr}")
            binding.tvExchangeRate.setText("${resp.exchangeRate}")
            MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp = resp
            if (binding.editReceiveAmount.text.isNotBlank() && binding.editTransferAmount.text.isNotBlank()) {
                binding.tvNextStep.isEnabled = true
            }
        }
        // Besides the global copy, the local copy is what lets sendRequest build quotes.
        mVM.currencyInquiryResp.observe(this) { resp ->
            mCurrencyInquiryResp = resp
            MyApplication.getInstance().mUnionPayVirtalTrans_CurrencyInquiryResp = resp
            Glide.with(this).load(resp.flag).into(binding.ivFlagReceive)
        }
    }

    private fun currencyInquiry() {
        val param = HashMap<String, Any>()
        // Reads the payee chosen earlier from MyApplication; that payee must already be set.
        param["payee_serial_no"] =
            MyApplication.getInstance().mUnionPayVirtalTrans_PayeeItemResp.payeeSerialNo
        param["from_cur"] = mAccountOverviewBean.currency
        mVM.currency_inquiry(param)
    }

    /**
     * Either amount may be empty; the server gets both currencies and computes the missing side.
     */
    private fun sendRequest(fromAmount: String, fromCur: String, toAmount: String) {
        mCurrencyInquiryResp?.let {
            val param = HashMap<String, Any>()
            param["from_cur"] = fromCur
            param["from_amount"] = fromAmount
            param["to_cur"] = it.curCode
            param["to_amount"] = toAmount
            mVM.exchangerate_inquiry(param)
        }
    }

    /**
     * Builds a 35dp square spinner tinted like the button text, starts it once and hides it; start
     * and stopButtonLoading then only toggle its visibility.
     */
    private fun initButtonProgress() {
        val circularProgressDrawable = CircularProgressDrawable(this).apply {
            setColorSchemeColors(binding.tvNextStep.textColors.defaultColor)
            setBounds(0, 0, DensityUtil.dip2px(this@UnionVirtalTransActivity, 35f), DensityUtil.dip2px(this@UnionVirtalTransActivity, 35f))
        }
        binding.tvLoadig.setCompoundDrawables(circularProgressDrawable, null, null, null)
        circularProgressDrawable.setStrokeWidth(10f)
        circularProgressDrawable.start()
        binding.tvLoadig.visibility = View.GONE
    }

    private fun startButtonLoading() {
        binding.tvNextStep.text = ""
        binding.tvLoadig.visibility = View.VISIBLE
    }

    private fun stopButtonLoading() {
        binding.tvNextStep.text = resources.getString(R.string.next_step)
        binding.tvLoadig.visibility = View.GONE
    }

    /**
     * Compares balance with amount plus fee, e.g. balance 100, amount 95, fee 6 gives 101 > 100,
     * so the toast is shown; an amount that does not parse just returns.
     */
    private fun jumpToNext() {
        paymentFeeAmount?.let {
            if (mAccountOverviewBean.balance.toFloat() < ((binding.editTransferAmount.text.toString().toFloatOrNull() ?: return) + it)) {
                showToast("当前余额不足")
                return
            }
            startActivityWidthObject(this, UnionPayVirtalUsageListActivity::class.java, null)
        }
    }

    /**
     * Detects the soft keyboard from layout changes of the first child of the content view, with
     * no direct keyboard callback.
     */
    fun setKeyboardListener(listener: OnKeyboardVisibilityListener) {
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

        parentView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Last reported state, so the listener fires only on transitions and not on every
            // layout pass.
            private var wasOpened: Boolean = false
            private val defaultKeyboardDP = 100
            // 100dp plus 48dp from Lollipop on, so 148dp; at density 3 that is 444px.
            private val estimatedKeyboardDP = defaultKeyboardDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
            private val r = Rect()

            override fun onGlobalLayout() {
                // Recomputed on each layout pass from the current display metrics.
                val estimatedKeyboardHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, estimatedKeyboardDP.toFloat(), parentView.getResources().getDisplayMetrics()).toInt()
                parentView.getWindowVisibleDisplayFrame(r)

                // 可见区域比根视图少出估算的键盘高度时视为键盘已弹出
                val isShown = parentView.getRootView().getHeight() - (r.bottom - r.top) >= estimatedKeyboardHeight

                if (isShown == wasOpened) {
                    return
                }

                wasOpened = isShown
                listener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * Offers a fixed USD/SGD list in a bottom dialog; the rows are rebuilt each time the dialog
     * opens.
     */
    private fun showCurrencyDialog() {
        val list = arrayOf("USD","SGD")
        commonDialog = DialogUtil.showBottom(this, com.wallet.speedpay.R.layout.dialog_unipay_virtal_currency)
        val linearRoot = commonDialog.findViewById<LinearLayout>(com.wallet.speedpay.R.id.linear_root)
        linearRoot.removeAllViews()

        for (s in list) {
            val viewItem = layoutInflater.inflate(com.wallet.speedpay.R.layout.item_unionpay_use, linearRoot, false)
            linearRoot.addView(viewItem)
            val bindItem = ItemUnionpayUseBinding.bind(viewItem)
            bindItem.tvName.text = s
            viewItem.tag = s
            viewItem.setOnClickListener {
                commonDialog.dismiss()
                // Picks the account whose currency matches the tapped row; if none matches, the
                // dialog just closes. On a real currency change the old quote is cleared and the
                // button disabled, but the typed amount stays and no new quote is sent.
                for (bean in MyApplication.getInstance().mAccountOverviewBeanList) {
                    if (bean.currencyAbbr == viewItem.tag.toString()) {
                        if (bean.currencyAbbr != mAccountOverviewBean.currencyAbbr) {
                            paymentFeeAmount = null
                            binding.editReceiveAmount.setText("")
                            binding.tvServiceCharge.text = ""
                            binding.tvExchangeRate.text = ""
                            binding.tvNextStep.isEnabled = false
                        }
                        mAccountOverviewBean = bean
                        changeCurrency()
                    }
                }
            }
        }
    }

    /**
     * Normalises typed amounts; each setText here runs onTextChanged again, and the corrected text
     * then passes the checks.
     */
    private val editTransferAmountTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(inputStr: CharSequence, start: Int, before: Int, count: Int) {
            // 以“0”开头且第二位不是“.”时只保留“0”
            if (inputStr.toString().startsWith("0")) {
                // Trimming is used only for the length check; "05" becomes "0", while "0.5" is
                // kept.
                val trimmed = inputStr.toString().trim { it <= ' ' }
                if (trimmed.length > 1) {
                    val secondChar = inputStr.toString().substring(1, 2)
                    if (secondChar != ".") {
                        binding.editTransferAmount.setText(inputStr.subSequence(0, 1))
                        binding.editTransferAmount.setSelection(1)
                        return
                    }
                }
            }
            // 判断第一个键盘输入为“.”
            if (inputStr.toString().startsWith(".")) {
                // Caret goes after "0.", position 2, so typing continues after the point.
                binding.editTransferAmount.setText("0.")
                binding.editTransferAmount.setSelection(2)
                return
            }

            // 对金额输入框中疑问和小数进行处理
            if (inputStr.toString().contains(".")) {
                // 截取小数点两位以后的
                if (inputStr.length - 1 - inputStr.toString().indexOf(".") > 2) {
                    // Keeps two decimals: "12.345" has its point at index 2, so the first 5
                    // characters, "12.34", are kept.
                    val s = inputStr.toString().subSequence(0, inputStr.toString().indexOf(".") + 2 + 1)
                    binding.editTransferAmount.setText(s)
                    binding.editTransferAmount.setSelection(s.length)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
