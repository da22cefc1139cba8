/*
 * Lets the user enter either an HKD amount to send or a CNY amount to receive, fetches a quote for
 * it, shows the rate and fee, and passes the quoted payout on to the address list screen. onCreate
 * localizes the messages, wires the views and observers, then asks for the wallet balance. The
 * balance response triggers the config fetch, and the config seeds the CNY field with the minimum
 * and quotes it. Later quotes come from keyboard hiding or the all-money button, which rebuild
 * requestMap; request() then posts mRunnable to check limits and call payoutsQuote. Each quote
 * response refills both fields, builds transferData and enables the next step when within limits.
 */
package com.wallet.speedpay.module.unionpay.transfer

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayTransferBinding
import com.wallet.speedpay.module.main.wallet.entity.resp.Balance
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletBalanceResp
import com.wallet.speedpay.module.unionpay.UnionPayViewModel
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.module.unionpay.entity.req.ExtDisplay
import com.wallet.speedpay.module.unionpay.payaddress.UnionPayAddressListActivity
import com.wallet.speedpay.module.webview.AgreementLoadActivity
import com.wallet.speedpay.util.DensityUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.math.roundToInt

/**
 * 转账中转页面
 */
class UnionTransActivity : BaseActivity() {

    private var mVM = UnionPayViewModel()

    /**
     * CNY limits and HKD fee start at 1 and are replaced once myConfigResp arrives, so checks run
     * before then use these placeholders.
     */
    private var utgl_union_pay_cny_min = 1L //系统配置默认
    private var utgl_union_pay_cny_max = 1L
    private var utgl_union_pay_hkd_fee = 1L

    /**
     * Default message prefixes; onCreate swaps them for English or simplified Chinese, and other
     * languages keep these.
     */
    private var minTransAmount = "最小轉賬金額為"
    private var hkdMinTransAmount = "HKD的数额不能低于"
    private var maxTransAmount = "最大轉賬金額為"
    private var walletNotEnough = "您的可用余額不足"

    /**
     * HKD balance as text, set only by fillWallet; stays uninitialized if no HKD asset is
     * returned, which the click handlers check.
     */
    private lateinit var walletBalance: String

    lateinit var binding: ActivityUnionpayTransferBinding
    private lateinit var transferData: CreatePayoutReq
    /**
     * Rebuilt for every quote with exactly one of source_amount or destination_amount, which tells
     * mRunnable which side the user entered.
     */
    lateinit var requestMap: HashMap<String, Any>
    lateinit var mHander: Handler

    /**
     * Filters the HKD field as the user types; setText inside onTextChanged re-enters this watcher
     * with the corrected text.
     */
    private val editTransferAmountTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // A leading zero followed by anything but a dot is cut back to "0", e.g. "05" becomes
            // "0", while "0.5" is kept.
            if (text.toString().startsWith("0")) {
                if (text.toString().trim { it <= ' ' }.length > 1) {
                    val secondChar =
                        text.toString().substring(1, 2)
                    if (secondChar != ".") {
                        binding.editTransferAmount.setText(text.subSequence(0, 1))
                        binding.editTransferAmount.setSelection(1)
                        return
                    }
                }
            }
            //第一个字符为点
            if (text.toString().startsWith(".")) {
                binding.editTransferAmount.setText("0.")
                binding.editTransferAmount.setSelection(2)
                return
            }
            //保持小数点后只有2位数
            if (text.toString().contains(".")) {
                if (text.length - 1 - text.toString()
                        .indexOf(".") > 2
                ) {
                    val str = text.toString().subSequence(0,
                        text.toString().indexOf(".") + 2 + 1)
                    binding.editTransferAmount.setText(str)
                    binding.editTransferAmount.setSelection(str.length)
                }
            }

        }

        // Any edit, including those made by the quote observer, disables the next step until a
        // fresh quote re-enables it.
        override fun afterTextChanged(text: Editable) {
            binding.tvNextStep.isEnabled = false
        }

    }

    /**
     * Same filtering as the HKD watcher, applied to the CNY field.
     */
    private val editReceiveAmountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.toString().startsWith("0")) {
                if (text.toString().trim { it <= ' ' }.length > 1) {
                    val secondChar =
                        text.toString().substring(1, 2)
                    if (secondChar != ".") {
                        binding.editReceiveAmount.setText(text.subSequence(0, 1))
                        binding.editReceiveAmount.setSelection(1)
                        return
                    }
                }
            }
            //第一个字符为点
            if (text.toString().startsWith(".")) {
                binding.editReceiveAmount.setText("0.")
                binding.editReceiveAmount.setSelection(2)
                return
            }

            //保持小数点后只有2位数
            if (text.toString().contains(".")) {
                if (text.length - 1 - text.toString()
                        .indexOf(".") > 2
                ) {
                    val str = text.toString().subSequence(0,
                        text.toString().indexOf(".") + 2 + 1)
                    binding.editReceiveAmount.setText(str)
                    binding.editReceiveAmount.setSelection(str.length)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            binding.tvNextStep.isEnabled = false
        }

    }

    /**
     * Reads requestMap when it runs, not when posted, so it quotes whichever map was built last.
     */
    private val mRunnable = Runnable {

        var request = true
        if (null != requestMap["destination_amount"]) {
            requestMap["destination_amount"]?.let {
                // The string amount is compared against the Long limits, then stored back as a
                // Float.
                if (it.toString().toFloat() < utgl_union_pay_cny_min) {
                    showToast(minTransAmount + utgl_union_pay_cny_min + "CNY")
                    request = false
                }

                if (it.toString().toFloat() > utgl_union_pay_cny_max) {
                    showToast(maxTransAmount + utgl_union_pay_cny_max + "CNY")
                    request = false
                }

                requestMap.put("destination_amount", it.toString().toFloat())
            }
        }

        if(null != requestMap["source_amount"]) {
            requestMap["source_amount"]?.let {
                // HKD minimum is the fee plus 20, e.g. fee 1 gives 21.
                val hkdL = utgl_union_pay_hkd_fee + 20

                if (it.toString().toFloat() < hkdL) {
                    showToast(hkdMinTransAmount + hkdL)
                    request = false
                }
                // Sends the amount net of the fee, e.g. "100" with fee 1 becomes 99.0; the quote
                // observer adds the fee back for display.
                requestMap.put("source_amount", it.toString().toFloat() - utgl_union_pay_hkd_fee)

            }
        }

        // Any failed limit check only shows a toast and skips the quote.
        if (request) {
            startButtonLoading()

            mVM.payoutsQuote(requestMap)
        }
    }


    /**
     * Disables the button, cancels an in-flight quote and drops any queued runnable, so only the
     * latest requestMap is quoted.
     */
    private fun request() {
        binding.tvNextStep.setEnabled(false)
        mVM.cancelPayoutsQuote()
        mHander.removeCallbacksAndMessages(null)
        mHander.post(mRunnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (MultiLanguageUtil.getInstance().getLanguageType(application) == MultiLanguageUtil.LANGUAGE_EN) {
            minTransAmount = "The minimum transfer amount is "
            hkdMinTransAmount = "The amount of HKD cannot be less than "
            maxTransAmount = "The maximum transfer amount is "
            walletNotEnough = "Your available balance is insufficient"

        }else  if (MultiLanguageUtil.getInstance().getLanguageType(application) == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
            minTransAmount = "最小转账金额为"
            hkdMinTransAmount = "HKD的数额不能低于"
            maxTransAmount = "最大转账金额为"
            walletNotEnough = "您的可用余额不足"
        }


        // Must exist before initView, since its handlers call request(), which posts to this
        // handler.
        mHander = Handler(Looper.getMainLooper())

        initView()

        // Observers are registered before walletbalance() so the balance response reaches
        // fillWallet and the config chain.
        initObservable()
        mVM.walletbalance()


    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.editReceiveAmount.addTextChangedListener(editReceiveAmountWatcher)
        binding.editTransferAmount.addTextChangedListener(editTransferAmountTextWatcher)
        binding.tvAllMoney.setOnClickListener {
            // Does nothing until the balance has loaded; otherwise fills the HKD field with the
            // whole balance and quotes from the HKD side.
            if (!::walletBalance.isInitialized) return@setOnClickListener
            binding.editTransferAmount.setText(walletBalance)
            sendRequest(binding.editTransferAmount.text.toString())
        }
        binding.tvNextStep.setOnClickListener {

            // Compares the balance with the HKD field, which after a quote shows the amount
            // including the fee.
            if(!::walletBalance.isInitialized || walletBalance.toFloat() < binding.editTransferAmount.text.toString().toFloat()){
                showToast(walletNotEnough)
                return@setOnClickListener
            }


            jumpToNext()
        }

        //支援銀行
        binding.tvSupportBank.setOnClickListener {
            val intent =
                Intent(this@UnionTransActivity, AgreementLoadActivity::class.java)
            intent.putExtra("url", resources.getString(R.string.supprot_bank_url))
            intent.putExtra("title", "")
            startActivity(intent)
        }

        initButtonProgress()

        // Only the field that has focus when the keyboard hides is quoted, and only when its text
        // parses as a number.
        setKeyboardListener(object : OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // 键盘收起时按当前输入框的金额重新询价
                if (!visible) {
                    if (binding.editTransferAmount.isFocused) {
                        if (binding.editTransferAmount.text.toString().toFloatOrNull() != null) {
                            sendRequest(binding.editTransferAmount.text.toString())
                        }
                    } else if (binding.editReceiveAmount.isFocused) {
                        if (binding.editReceiveAmount.text.toString().toFloatOrNull() != null) {
                            sendRequestCNY(binding.editReceiveAmount.text.toString())
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds a spinner coloured like the button text, 35dp square, attached to the left of
     * tvLoadig and left running but hidden until startButtonLoading shows it.
     */
    private fun initButtonProgress() {
        // 构建ProgressDrawable对象
        val drawable =
            CircularProgressDrawable(this)

        drawable.setColorSchemeColors(
            binding.tvNextStep.textColors
                .defaultColor
        )
        drawable.setBounds(
            0,
            0,
            DensityUtil.dip2px(this, 35f),
            DensityUtil.dip2px(this, 35f)
        )
        binding.tvLoadig.setCompoundDrawables(drawable, null, null, null)
        drawable.setStrokeWidth(10f)
        drawable.start()
        binding.tvLoadig.visibility = View.GONE
    }

    /**
     * Clears the button label and shows the spinner while a quote is pending; stopButtonLoading
     * restores both.
     */
    private fun startButtonLoading() {
        binding.tvNextStep.setText("")
        binding.tvLoadig.visibility = View.VISIBLE
    }

    private fun stopButtonLoading() {
        binding.tvNextStep.setText(resources.getString(R.string.next_step))
        binding.tvLoadig.visibility = View.GONE
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }

        // An error also ends the loading state so the button label comes back.
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
            stopButtonLoading()
        }

        mVM.payoutQuResp.observe(this) {

            // Rounds to two decimals, e.g. 12.3456 * 100 = 1234.56, roundToInt gives 1235, so
            // 12.35.
            it.destinationAmount = (it.destinationAmount * 100).roundToInt() / 100.0
            it.sourceAmount = (it.sourceAmount * 100).roundToInt() / 100.0

            val ext = ExtDisplay(it.sourceCurrency, it.sourceAmount, it.destinationAmount,
                it.destinationCurrency, it.rate, utgl_union_pay_hkd_fee.toDouble())
            // Holds the quote id and amounts for jumpToNext; it is assigned here before the button
            // can be enabled below.
            transferData = CreatePayoutReq(null,
                "", it.id, "", "", it.sourceCurrency,
                it.sourceAmount, it.destinationAmount, it.destinationCurrency, ext)
            //本币金额
            val hkd = String.format("%.2f", it.sourceAmount + utgl_union_pay_hkd_fee)
            // These setText calls trigger both watchers, which disable the button, so enabling
            // must come after them.
            binding.editTransferAmount.setText(hkd)
            //人民币金额
            binding.editReceiveAmount.setText(String.format("%.2f", it.destinationAmount))
            binding.tvExchangeRate.setText("1.00 HKD=" + it.rate + " CNY")
            //手续费
            binding.tvServiceCharge.setText("%.2f".format(utgl_union_pay_hkd_fee.toDouble()) + " HKD")

            if (it.destinationAmount < utgl_union_pay_cny_min) {
                showToast(minTransAmount + utgl_union_pay_cny_min + "CNY")
            } else if (it.destinationAmount > utgl_union_pay_cny_max) {
                showToast(maxTransAmount + utgl_union_pay_cny_max + "CNY")
            } else {
                // The only place the next step is enabled, and only for a quote within the CNY
                // limits.
                binding.tvNextStep.isEnabled = true
            }
            stopButtonLoading()
        }

        mVM.walletBalanceResp.observe(this) {
            fillWallet(walletBalanceResp = it)
            // Config is requested only after the balance arrives, so limits and fee load in that
            // order.
            mVM.getConfig()
        }

        mVM.myConfigResp.observe(this) {
            utgl_union_pay_cny_min = it.wallet_conf.utgl_union_pay_cny_min
            utgl_union_pay_cny_max = it.wallet_conf.utgl_union_pay_cny_max
            utgl_union_pay_hkd_fee = it.wallet_conf.utgl_union_pay_khd_fee
            binding.tvExplainContent.setText(
                resources.getString(R.string.wallet_union_trans_service_trans_explain_content)
                    .replace("{min}", utgl_union_pay_cny_min.toString())
                    .replace("{max}", utgl_union_pay_cny_max.toString())
            )

            // Starts the screen with a quote for the minimum CNY amount.
            binding.editReceiveAmount.setText(utgl_union_pay_cny_min.toString())
            sendRequestCNY(binding.editReceiveAmount.text.toString())

        }
    }

    private fun fillWallet(walletBalanceResp: WalletBalanceResp) {
        // Checks every asset in every balance; the last HKD match wins.
        walletBalanceResp.balances?.forEach { balance: Balance ->

            balance.assets?.forEach {
                if ("HKD" == it.asset) {
                    binding.tvWalletBalance.setText(it.balance + " HKD ")
                    walletBalance = it.balance
                }
            }

        }
    }

    private fun sendRequest(money: String) {
        // Clears the opposite field, whose watcher then disables the button, and uses a fresh map
        // so no key from the other direction remains.
        binding.editReceiveAmount.setText("")
        requestMap = HashMap()
        requestMap.put("source_amount", money)
        requestMap.put("source_currency", "HKD")
        requestMap.put("destination_currency", "CNY")
        requestMap.put("destination_country", "CN")
        request()
    }

    private fun sendRequestCNY(money: String) {
        binding.editTransferAmount.setText("")
        requestMap = HashMap()
        requestMap.put("destination_amount", money)
        requestMap.put("source_currency", "HKD")
        requestMap.put("destination_currency", "CNY")
        requestMap.put("destination_country", "CN")
        request()
    }

    private fun jumpToNext() {
        // Relies on transferData having been set by a quote, which holds because the button is
        // enabled only after that.
        BaseActivity.startActivityWidthObject(this, UnionPayAddressListActivity::class.java,
            transferData)
    }

    /**
     * Treats the keyboard as shown when the visible frame is shorter than the root view by at
     * least 148dp on API 21 and later, e.g. 444px at density 3.0, and reports only when that state
     * changes.
     */
    fun setKeyboardListener(listener: OnKeyboardVisibilityListener) {
        val parentView = this.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val r = Rect()
            private var wasOpened = false

            override fun onGlobalLayout() {
                val defaultKeyboardHeightDIP = 100
                val EstimatedKeyboardDP =
                    defaultKeyboardHeightDIP + (if (Build.VERSION.SDK_INT >= 21) 48 else 0)
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics).toInt()

                parentView.getWindowVisibleDisplayFrame(r)
                // Height hidden from the window, e.g. root 2400px with a visible frame of 1500px
                // gives 900px, so it counts as shown.
                val heightDiff = parentView.rootView.height - (r.bottom - r.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                // Skips repeated layouts in the same state so the listener fires once per show or
                // hide.
                if (isShown == wasOpened) return
                wasOpened = isShown;
                listener.onVisibilityChanged(isShown)
            }
        })
    }

    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean);
    }
}
