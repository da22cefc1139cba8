/*
 * Drives an HKD-to-CNY Alipay transfer screen. The user enters an amount in either the HKD or the
 * CNY field, AlipayViewMoodel is asked for a quote, and the quoted figures are written back into
 * both fields. Startup is a chain: onCreate asks for the wallet balance, the balance response
 * triggers getConfig, and the config response sets the fee, fills the CNY field with the minimum
 * and requests the first quote. sendRequest or sendRequestCNY build requestMap, request posts
 * mRunnable, and mRunnable checks the limits before calling payoutsQuote. Each quote response
 * rebuilds transferData, which the next-step button hands to AliPayAddressListActivity.
 */
package com.wallet.speedpay.module.alipay.transfer

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.wallet.speedpay.R
import com.wallet.speedpay.api.response.GetConfigResponse
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityAlipayTransferBinding
import com.wallet.speedpay.module.alipay.AlipayViewMoodel
import com.wallet.speedpay.module.alipay.payaddress.AliPayAddressListActivity
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletBalanceResp
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.module.unionpay.entity.req.ExtDisplay
import com.wallet.speedpay.module.webview.AgreementLoadActivity
import com.wallet.speedpay.util.DensityUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.math.roundToInt

class AlipayTransActivity : BaseActivity() {
    /**
     * The view model is created directly and its LiveData is observed with this activity as
     * lifecycle owner in initObservable.
     */
    private val mVM: AlipayViewMoodel = AlipayViewMoodel()

    lateinit var binding: ActivityAlipayTransferBinding

    /**
     * Set only by fillWallet when the balance response contains an HKD asset; until then it stays
     * uninitialized, which the all-money and next-step handlers test with isInitialized.
     */
    private lateinit var walletBalance: String

    /**
     * CNY limits are checked both before asking for a quote and again on the quote result; the
     * minimum also fills the CNY field at startup.
     */
    private var utgl_union_pay_cny_min: Long = 2000
    private var utgl_union_pay_cny_max: Long = 50000
    /**
     * HKD fee, replaced by the config response; mRunnable subtracts it from the source amount
     * before quoting and the quote observer adds it back for display.
     */
    private var utgl_union_pay_hkd_fee = 1L
    /**
     * Rebuilt before every request and holding only one of source_amount or destination_amount,
     * which tells mRunnable which side the user fixed.
     */
    lateinit var requestMap: HashMap<String, Any>
    lateinit var mHander: Handler
    private lateinit var transferData: CreatePayoutReq

    /**
     * Default message prefixes; onCreate replaces them for English or simplified Chinese, and any
     * other language type keeps these.
     */
    private var minTransAmount = "最小轉賬金額為";

    private var hkdMinTransAmount = "HKD的数额不能低于";

    private var maxTransAmount = "最大轉賬金額為";
    private var walletNotEnough = "您的可用余額不足";


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlipayTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (MultiLanguageUtil.getInstance().getLanguageType(application) == MultiLanguageUtil.LANGUAGE_EN) {
            minTransAmount="The minimum transfer amount is "
            hkdMinTransAmount = "The amount of HKD cannot be less than ";
            maxTransAmount = "The maximum transfer amount is ";
            walletNotEnough="Your available balance is insufficient";
        } else if (MultiLanguageUtil.getInstance().getLanguageType(application) == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
            minTransAmount = "最小转账金额为";
            hkdMinTransAmount = "HKD的数额不能低于";
            maxTransAmount = "最大转账金额为";
            walletNotEnough="您的可用余额不足";
        }
        // The handler must exist before initView, because the keyboard listener registered there
        // can reach request.
        mHander = Handler(Looper.getMainLooper())
        initView()
        initObservable()
        // Starts the walletbalance, getConfig, first-quote chain driven by the observers.
        mVM.walletbalance()
    }

    private val editTransferAmountTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // A leading "0" may only be followed by ".": "05" is cut back to "0", while "0.5" is
            // kept. Characters with code 32 or lower are trimmed from both ends before the length
            // check.
            if (s.toString().startsWith("0")) {
                if (s.toString().trim { it <= ' ' }.length > 1) {
                    val str_fst_second = s.toString().substring(1, 2)
                    if (str_fst_second != ".") {
                        // setText inside onTextChanged runs this watcher again with the shortened
                        // text, so the early return stops work on the old text.
                        binding.editTransferAmount.setText(s.subSequence(0, 1))
                        binding.editTransferAmount.setSelection(1)
                        return
                    }
                }
            }
            if (s.toString().startsWith(".")) {
                binding.editTransferAmount.setText("0.")
                binding.editTransferAmount.setSelection(2)
                return
            }
            // Allows at most two decimals, for example "12.345": the dot is at index 2, 6 - 1 - 2
            // = 3 > 2, so the text is cut to index 5, giving "12.34".
            if (s.toString().contains(".") && s.length - 1 - s.toString()
                    .indexOf(".") > 2
            ) {
                val newText = s.toString()
                    .subSequence(0, s.toString().indexOf(".") + 2 + 1)
                binding.editTransferAmount.setText(newText)
                binding.editTransferAmount.setSelection(newText.length)
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Any change disables the next step, including setText calls made by the quote
            // observer, which re-enables the button only after those calls.
            binding.tvNextStep.setEnabled(false)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }
    }

    /**
     * Runs on the main thread. It converts the string amounts to Float and writes them back, so
     * map values change type before payoutsQuote. A failed limit shows a toast and sends nothing,
     * leaving the button disabled by request.
     */
    private val mRunnable = Runnable {

        var enable = true
        if (requestMap.get("destination_amount") != null) {
            val num = requestMap.get("destination_amount").toString()
            val receiveAmount = num.toFloat()
            if (receiveAmount < utgl_union_pay_cny_min) {
                showToast("${minTransAmount}${utgl_union_pay_cny_min}CNY")
                enable = false
            }
            if (receiveAmount > utgl_union_pay_cny_max) {
                showToast("${maxTransAmount}${utgl_union_pay_cny_max}CNY")
                enable = false
            }
            requestMap["destination_amount"] = receiveAmount
        }
        if (requestMap.get("source_amount") != null) {
            // The lowest accepted HKD amount is the fee plus offsetMoney.
            val min = utgl_union_pay_hkd_fee + offsetMoney


            val num = requestMap.get("source_amount").toString()
            val sourceAmount = num.toFloat()
            if (sourceAmount < min) {
                showToast("$hkdMinTransAmount$min")
                enable = false
            }
            // Example with a fee of 1: typing 100 sends 99.0, and the quote observer later shows
            // 99 + 1 = 100.00 in the HKD field.
            requestMap["source_amount"] = sourceAmount - utgl_union_pay_hkd_fee
        }
        if (enable){
            // The spinner is stopped by either the quote observer or the error observer.
            startButtonLoading()
            requestMap["method"] = "ALIPAY"
            mVM.payoutsQuote(requestMap)
        }

    }

    /**
     * Cancels any quote in flight and removes every pending callback and message on the handler,
     * since a null token matches all of them. If it is called several times before the looper
     * runs, only the last posted check runs.
     */
    private fun request() {
        binding.tvNextStep.setEnabled(false);
        mVM.cancelPayoutsQuote()
        mHander.removeCallbacksAndMessages(null)
        mHander.post(mRunnable)
    }

    private var offsetMoney = 0L
    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        // Only the second part of the text, from the end of sub_title1 to the end, gets the colour
        // and the click span.
        var str =
            getString(R.string.wallet_alipay_trans_service_trans_explain_sub_title1) + getString(R.string.wallet_alipay_trans_service_trans_explain_sub_title2)
        var spannableString = SpannableString(str)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3F60D5")),
            getString(R.string.wallet_alipay_trans_service_trans_explain_sub_title1).length,
            str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens AgreementLoadActivity with a fixed url extra and an empty title extra.
                val intent = Intent(this@AlipayTransActivity, AgreementLoadActivity::class.java)
                intent.putExtra("url", "https://cdn.example/app_icon/alipaysavedesc.jpeg")
                intent.putExtra(
                    "title",
                    ""
                )
                startActivity(intent)

            }

            // Draws the link in the same colour as the foreground span and without an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF3F60D5")
                ds.isUnderlineText = false
            }
        }, getString(R.string.wallet_alipay_trans_service_trans_explain_sub_title1).length, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        binding.tvExplainTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.tvExplainTitle.text = spannableString
        //设置输入限制
        binding.editReceiveAmount.addTextChangedListener(editReceiveAmountWatcher)
        binding.editTransferAmount.addTextChangedListener(editTransferAmountTextWatcher)

        // Copies the whole HKD balance into the HKD field and quotes from it.
        binding.tvAllMoney.setOnClickListener {
            if (!::walletBalance.isInitialized) return@setOnClickListener
            val text = walletBalance
            binding.editTransferAmount.setText(text)
            sendRequest(binding.editTransferAmount.text.toString())

        }
        binding.tvNextStep.setOnClickListener {
            // The balance is compared against the HKD field, which includes the fee added back
            // from the quote. A balance that never arrived counts as not enough.
            if (!::walletBalance.isInitialized || walletBalance.toFloat() < binding.editTransferAmount.text.toString().toFloat()) {
                showToast(walletNotEnough)
                return@setOnClickListener
            }
            jumpToNext()
        }

        initButtonProgress()
        // Closing the keyboard is what sends a typed amount. The focused field picks the
        // direction, and text that does not parse as a Float sends nothing.
        setKeyboardListener(object : OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                if (!visible) {
                    if (binding.editTransferAmount.isFocused) {
                        binding.editTransferAmount.text.toString().toFloatOrNull()?.let {
                            sendRequest(binding.editTransferAmount.text.toString())
                        }
                    } else if (binding.editReceiveAmount.isFocused) {
                        binding.editReceiveAmount.text.toString().toFloatOrNull()?.let {
                            sendRequestCNY(binding.editReceiveAmount.text.toString())
                        }
                    }

                }
            }
        })
    }

    /**
     * A 35dp spinner coloured like the button text; it is started once and later only shown or
     * hidden through tvLoadig visibility.
     */
    private fun initButtonProgress() {
        val circularProgressDrawable = CircularProgressDrawable(this)
        circularProgressDrawable.setColorSchemeColors(binding.tvNextStep.textColors.defaultColor)
        circularProgressDrawable.setBounds(
            0,
            0,
            DensityUtil.dip2px(this, 35f),
            DensityUtil.dip2px(this, 35f)
        )
        binding.tvLoadig.setCompoundDrawables(circularProgressDrawable, null, null, null)
        circularProgressDrawable.strokeWidth = 10f
        circularProgressDrawable.start()
        binding.tvLoadig.visibility = View.GONE
    }

    private fun startButtonLoading() {
        // Clears the button label while tvLoadig with the spinner is visible.
        binding.tvNextStep.setText("")
        binding.tvLoadig.visibility = View.VISIBLE
    }

    private fun stopButtonLoading() {
        binding.tvNextStep.setText(resources.getString(R.string.next_step))
        binding.tvLoadig.visibility = View.GONE
    }

    /**
     * Applies the same leading-zero, leading-dot and two-decimal rules as the HKD watcher, but to
     * the CNY field.
     */
    private val editReceiveAmountWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString().startsWith("0")) {
                if (s.toString().trim { it <= ' ' }.length > 1) {
                    val str_fst_second = s.toString().substring(1, 2)
                    if (str_fst_second != ".") {
                        binding.editReceiveAmount.setText(s.subSequence(0, 1))
                        binding.editReceiveAmount.setSelection(1)
                        return
                    }
                }
            }
            if (s.toString().startsWith(".")) {
                binding.editReceiveAmount.setText("0.")
                binding.editReceiveAmount.setSelection(2)
                return
            }
            if (s.toString().contains(".") && s.length - 1 - s.toString()
                    .indexOf(".") > 2
            ) {
                val newText = s.toString()
                    .subSequence(0, s.toString().indexOf(".") + 2 + 1)
                binding.editReceiveAmount.setText(newText)
                binding.editReceiveAmount.setSelection(newText.length)
            }
        }

        override fun afterTextChanged(s: Editable) {
            binding.tvNextStep.setEnabled(false)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this, Observer<Boolean> { showProgressDialog(it) })
        // On an error the dialog is shown and the spinner stopped, but the next-step button stays
        // disabled.
        mVM.errorMsg.observe(this, Observer {
            showOneBtnCustomDialog(it)
            stopButtonLoading()

        })

        mVM.payoutQuResp.observe(this, Observer {
            // Rounds to two decimals: 123.456 * 100 = 12345.6 rounds to 12346, which divided by
            // 100 gives 123.46.
            it.destinationAmount = (it.destinationAmount * 100.0).roundToInt() / 100.0
            it.sourceAmount = (it.sourceAmount * 100.0).roundToInt() / 100.0
            val extDisplay = ExtDisplay(
                it.sourceCurrency, it.sourceAmount,
                it.destinationAmount, it.destinationCurrency, it.rate, utgl_union_pay_hkd_fee.toDouble()
            )
            // Built from the quote id, the currencies and the rounded amounts, plus an ExtDisplay
            // copy that also carries the fee for display.
            transferData = CreatePayoutReq(
                null, "", it.id, "", "",
                it.sourceCurrency,
                it.sourceAmount,
                it.destinationAmount,
                it.destinationCurrency,
                extDisplay
            )
            // The HKD field shows the source amount plus the fee, that is the amount the wallet
            // pays.
            binding.editTransferAmount.setText("%.2f".format(it.sourceAmount + utgl_union_pay_hkd_fee))

            binding.editReceiveAmount.setText("%.2f".format(it.destinationAmount))

            binding.tvExchangeRate.text = "1.00 HKD=${it.rate} CNY"
            binding.tvServiceCharge.text = "%.2f".format(utgl_union_pay_hkd_fee.toDouble()) + " HKD"

            // This is the only place the button is enabled. It runs after transferData is assigned
            // and after the setText calls whose watchers disabled the button.
            if (it.destinationAmount < utgl_union_pay_cny_min) {
                showToast("${minTransAmount}${utgl_union_pay_cny_min}CNY")
            } else if (it.destinationAmount > utgl_union_pay_cny_max) {
                showToast("${maxTransAmount}${utgl_union_pay_cny_max}CNY")
            } else {
                binding.tvNextStep.setEnabled(true)
            }

            stopButtonLoading()
        })

        mVM.walletBalanceResp.observe(this, Observer {
            fillWallet(it)
            // The config is requested only after a balance arrives, so the first quote waits for
            // both.
            mVM.getConfig()

        })
        mVM.myConfigResp.observe(this, Observer { resp: GetConfigResponse ->
            utgl_union_pay_hkd_fee = resp.wallet_conf.utgl_union_pay_khd_fee
            // Setting the text fires the CNY watcher, which disables the button before the first
            // quote is requested for the minimum.
            binding.editReceiveAmount.setText(utgl_union_pay_cny_min.toString())
            sendRequestCNY(binding.editReceiveAmount.text.toString())
        })


    }

    /**
     * Scans every asset of every balance. Each HKD match overwrites the label and walletBalance,
     * so the last one wins; with no HKD asset both stay unchanged.
     */
    private fun fillWallet(walletBalanceResp: WalletBalanceResp) {
        walletBalanceResp.balances?.forEach {
            if (it.assets != null) {
                for (item in it.assets!!) {
                    if ("HKD" == item.asset) {
                        binding.tvWalletBalance.text =
                            "${item.balance} HKD "
                        walletBalance = item.balance;
                    }
                }
            }
        }
    }

    private fun sendRequest(money: String) {
        // Clears the CNY field so it stays empty until the quote fills it. Because the map has
        // only source_amount, mRunnable applies just the HKD minimum.
        binding.editReceiveAmount.setText("")
        requestMap = hashMapOf(
            "source_amount" to money,
            "source_currency" to "HKD",
            "destination_currency" to "CNY",
            "destination_country" to "CN"
        )
        request()
    }

    private fun sendRequestCNY(money: String) {
        // Mirror of sendRequest: it clears the HKD field and fills only destination_amount, so
        // mRunnable checks the CNY range.
        binding.editTransferAmount.setText("")
        requestMap = hashMapOf(
            "destination_amount" to money,
            "source_currency" to "HKD",
            "destination_currency" to "CNY",
            "destination_country" to "CN"
        )
        request()
    }

    private fun jumpToNext() {
        // transferData is set here, because the next-step button is enabled only after a quote
        // response has assigned it.
        startActivityWidthObject(
            this,
            AliPayAddressListActivity::class.java,
            transferData
        )
    }


    fun setKeyboardListener(listener: OnKeyboardVisibilityListener) {
        // Treats the keyboard as open when the root view height exceeds the visible frame height
        // by at least the estimated keyboard height. On Lollipop and above that is 148dp, which at
        // density 2.0 is 296 px.
        val activityRoot = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        activityRoot.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private val DefaultKeyboardDP = 100

                // Add height of button bar (48dp) on Lollipop and above
                private val EstimatedKeyboardDP =
                    DefaultKeyboardDP + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0)

                private val r = Rect()
                private var wasOpened = false
                override fun onGlobalLayout() {
                    val estimatedKeyboardHeight = TypedValue
                        .applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            EstimatedKeyboardDP.toFloat(), activityRoot.getResources().getDisplayMetrics()
                        )
                        .toInt()
                    activityRoot.getWindowVisibleDisplayFrame(r)
                    val heightDiff: Int = activityRoot.getRootView().getHeight() - (r.bottom - r.top)
                    val isOpen = heightDiff >= estimatedKeyboardHeight
                    // The listener hears only transitions, so repeated layouts with the same state
                    // make no calls.
                    if (isOpen == wasOpened) {
                        // keyboard state has not changed
                        return
                    }
                    wasOpened = isOpen
                    listener.onVisibilityChanged(isOpen)
                }
            })
    }

    /**
     * Callback used by setKeyboardListener; visible is true when the keyboard opens and false when
     * it closes.
     */
    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

}
