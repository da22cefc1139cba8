/*
 * Lets the user pick a source currency account, enter an amount to move into WeChat and get an
 * exchange-rate quote before going on to the usage list screen. onCreate picks a default account
 * from the application-wide account list. initView then shows that account and wires the
 * listeners. A quote is asked for by the "all" button, or when the keyboard hides while the amount
 * field has focus and holds a positive number. The view model's reply fills in the receive amount,
 * fee and rate, is stored on the application object and enables the next button. Changing currency
 * swaps mAccountOverviewBean and clears the quote fields.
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
import com.wallet.speedpay.databinding.ActivityWechatUnionpayVirtalTransferBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp
import com.wallet.speedpay.util.DensityUtil
import com.wallet.speedpay.util.DialogUtil

import java.util.HashMap

//转多少钱进微信
class WechatUnionVirtalTransActivity : BaseActivity() {
    /**
     * Built with its constructor; its LiveData are observed in initObservable and its inquiry is
     * called from sendRequest.
     */
    private var mVM = UnionPayVirtalViewModel()
    private lateinit var commonDialog: Dialog
    lateinit var binding: ActivityWechatUnionpayVirtalTransferBinding
    /**
     * The chosen source account: it sets the flag, balance label and from_cur of every request,
     * and the currency dialog replaces it.
     */
    private lateinit var mAccountOverviewBean: ApcardDetailResp.AccountOverviewBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWechatUnionpayVirtalTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //默认币种
        mAccountOverviewBean =
            if (MyApplication.getInstance().mAccountOverviewBeanList.size > 1) {
                //默认取idx1的币种
                MyApplication.getInstance().mAccountOverviewBeanList[1]
            } else {
                //没有取第0个
                MyApplication.getInstance().mAccountOverviewBeanList[0]
            }
        // Must run after mAccountOverviewBean is assigned, because changeCurrency reads that
        // lateinit field. The account list must hold at least one entry, or index 0 throws.
        initView()
        initObservable()
    }


    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        changeCurrency()
        binding.linearCurrency.setOnClickListener {
            showCurrencyDialog()
        }

        //全部转进微信
        binding.tvAllMoney.setOnClickListener {
            val bean = mAccountOverviewBean
            // Setting the text fires the amount watcher, while the request below takes the balance
            // string straight from the account.
            binding.editTransferAmount.setText(bean.balance)
            sendRequest(bean.balance, bean.currency, "")
        }
        //输入数字时候实时处理一些格式问题
        binding.editTransferAmount.addTextChangedListener(editTransferAmountTextWatcher)

        //下一步
        binding.tvNextStep.setOnClickListener {
            jumpToNext()
        }

        //按钮加载动画
        initButtonProgress()
        //键盘收起时按输入金额请求汇率
        setKeyboardListener(object : OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // Only the shown-to-hidden change of the keyboard counts, and only while the
                // amount field has focus.
                if (!visible) {
                    if (binding.editTransferAmount.isFocused) {
                        //金额大于0才请求
                        var amount = 0f
                        // Empty or non-numeric text leaves amount at 0, so nothing is sent. "0."
                        // parses to 0 and is skipped; "12.5" is sent as typed.
                        if (binding.editTransferAmount.text.toString().toFloatOrNull() != null) {
                            amount = binding.editTransferAmount.text.toString().toFloat()
                        }
                        if (amount > 0) {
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
     * 因为不断切换币种,这里单独抽出来
     */
    private fun changeCurrency() {
        //改变图标
        Glide.with(this).load(
            if (mAccountOverviewBean.currencyAbbr == "USD") R.mipmap.icon_unionpay_virtal_card_usd_flag
            else R.mipmap.icon_unionpay_virtal_card_sgd_flag
        ).into(binding.ivFlagTrans)
        //改变币种缩写
        binding.tvCurrency.text = mAccountOverviewBean.currencyAbbr
        //改变金额
        binding.tvWalletBalance.text = mAccountOverviewBean.balance + " " + mAccountOverviewBean.currencyAbbr

    }

    /**
     * 监听 VM
     */
    private fun initObservable() {
        // Drives the shared progress dialog from the view model's loading flag.
        mVM.isShowProgress.observe(this) { b ->
            //等待对话框
            showProgressDialog(b)
        }
        //错误对话框
        mVM.errorMsg.observe(this) { s ->
            showOneBtnCustomDialog(s)
            //错误关掉动画
            stopButtonLoading()
        }
        //货币兑换金额
        mVM.wechatExchangerateInquiryResp.observe(this) { resp ->
            binding.editReceiveAmount.setText(resp.toAmount)

            // Replaces what the user typed with the amount the server echoed back, which runs the
            // text watcher again.
            binding.editTransferAmount.setText(resp.fromAmount)
            binding.tvServiceCharge.text =
                resp.paymentFeeAmount.toString() + " " + mAccountOverviewBean.currencyAbbr

            binding.tvExchangeRate.setText(resp.exchangeRate.toString())
            // Kept on the application object so the quote outlives this activity.
            MyApplication.getInstance().mWechatExchangerateInquiryResp =
                resp
            // The button is only enabled here. It is disabled again only when the currency dialog
            // picks a different currency.
            if (!binding.editReceiveAmount.text.isBlank() && !binding.editTransferAmount.text.isBlank()) {
                binding.tvNextStep.isEnabled = true
            }
        }
    }

    /**
     * 请求汇率换算
     */
    private fun sendRequest(
        fromAmount: String,
        fromCur: String,
        toAmount: String
    ) {
        //转币比例,在输入数字时会发送这个
        val map = HashMap<String, Any>()
        /*必填*/
        map["from_cur"] = fromCur
        // Sent as the raw string, not the parsed float.
        map["from_amount"] = fromAmount
        //收款币种,取上一页的收款人信息
        map["to_cur"] =
            MyApplication.getInstance().mWechatPayeeItemResp.payeeCountry
        // to_cur comes from the payee held on the application object, so that payee must be set
        // before a quote is asked for.
        mVM.wechat_exchangerate_inquiry(map)
    }


    private fun initButtonProgress() {
        // Builds a spinner the size of a 35dp square, in the button's text color. It is started at
        // once but left hidden, and start/stopButtonLoading only toggle its visibility.
        val circularProgressDrawable = CircularProgressDrawable(this)
        circularProgressDrawable.setColorSchemeColors(binding.tvNextStep.textColors.defaultColor)
        circularProgressDrawable.setBounds(
            0,
            0,
            DensityUtil.dip2px(this, 35.0f),
            DensityUtil.dip2px(this, 35.0f)
        )

//把进度圈放在左侧
        binding.tvLoadig.setCompoundDrawables(
            circularProgressDrawable,
            null,
            null,
            null
        )


//设置宽度
        circularProgressDrawable.strokeWidth = 10f

//开始动画
        circularProgressDrawable.start()
        binding.tvLoadig.visibility = View.GONE
    }

    /**
     * 显示等待动画
     */
    private fun startButtonLoading() {
        // Clearing the label leaves the spinner alone in the button area.
        binding.tvNextStep.text = ""
        binding.tvLoadig.visibility = View.VISIBLE
    }

    /**
     * 停止等待动画
     */
    private fun stopButtonLoading() {
        // Puts back the label that startButtonLoading blanked.
        binding.tvNextStep.text = resources.getString(R.string.next_step)
        binding.tvLoadig.visibility = View.GONE
    }

    /**
     * 下一步按钮逻辑
     */
    private fun jumpToNext() {
        //跳到用途列表页
        startActivityWidthObject(this, WechatUnionPayVirtalUsageListActivity::class.java, null)
    }

    /**
     * 输入数字处理
     */
    private val editTransferAmountTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // A leading zero followed by a digit collapses to "0". For "05", the second char is
            // "5", so the text becomes "0" with the cursor at 1. "0.5" is kept.
            if (s.toString().startsWith("0")) {
                val trimmed = s.toString().trim { it <= ' ' }
                if (trimmed.length > 1) {
                    val secondChar = s.toString().substring(1, 2)
                    if (secondChar != ".") {
                        //首位增加0的情况
                        binding.editTransferAmount.setText(s.subSequence(0, 1))
                        binding.editTransferAmount.setSelection(1)
                        return
                    }
                }
            }
            //限制输入.
            if (s.toString().startsWith(".")) {
                //1.首位输入.
                binding.editTransferAmount.setText("0.")
                binding.editTransferAmount.setSelection(2)
                return
            }
            //限制输入.后面输入2位
            if (s.toString().contains(".")) {
                // Counts digits after the dot. For "12.345": 6 - 1 - 2 = 3.
                val decimalCount = s.length - 1 - s.toString().indexOf(".")
                //限制输入.后面的小数
                if (decimalCount > 2) { //截取字符串
                    // Keeps everything up to two places after the dot, so "12.345" becomes
                    // substring(0, 5) = "12.34".
                    val newStr = s.toString().substring(
                        0,
                        s.toString().indexOf(".") + 2 + 1
                    )
                    // The re-entry sees two decimals and leaves the text unchanged.
                    binding.editTransferAmount.setText(newStr)
                    binding.editTransferAmount.setSelection(newStr.length)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * 一个用于检测键盘可见性更改的接口。
     */
    interface OnKeyboardVisibilityListener {
        /**
         * Called only when visibility actually changes, not on every layout pass.
         */
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * 监听键盘显示/隐藏
     */
    fun setKeyboardListener(listener: OnKeyboardVisibilityListener) {
        // The first child of the content frame is observed, so layout passes caused by the
        // keyboard resizing the window reach the listener.
        val activityRoot = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        activityRoot.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private var wasOpened = false
                // The threshold in dp is 100, or 148 on API 21 and above. It is turned into pixels
                // on each layout pass using the root's display metrics.
                private val defaultKeyboardDP = 100

                // On API 21+ add 48dp to the threshold
                private val estimatedKeyboardDP =
                    defaultKeyboardDP + if (Build.VERSION.SDK_INT >= 21) 48 else 0
                private val r = Rect()
                override fun onGlobalLayout() { // Convert the dp to pixels.
                    val estimatedKeyboardHeight =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            estimatedKeyboardDP.toFloat(),
                            activityRoot.getResources().getDisplayMetrics()
                        )
                            .toInt()

                    // Conclude whether the keyboard is shown or not.
                    activityRoot.getWindowVisibleDisplayFrame(r)
                    // Root view height minus the visible frame height. At density 3 the 148dp
                    // threshold is 444px, so a frame shrunk by 900px counts as the keyboard being
                    // shown.
                    val heightDiff = activityRoot.rootView.height - (r.bottom - r.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight
                    // wasOpened starts false, so layouts without a keyboard report nothing until
                    // the keyboard first appears.
                    if (isShown == wasOpened) {
                        return
                    }
                    wasOpened = isShown
                    listener.onVisibilityChanged(isShown)
                }
            })
    }

    /**
     * 币种选择
     */
    private fun showCurrencyDialog() {
        // The choices are fixed. A choice with no matching account in the application list changes
        // nothing after the dialog closes.
        val mList = arrayOf("USD", "SGD")
        commonDialog = DialogUtil.showBottom(
            this,
            R.layout.dialog_unipay_virtal_currency
        )
        val linearRoot: LinearLayout = commonDialog.findViewById(R.id.linear_root)
        // Drops whatever the dialog layout already contains before adding the two rows.
        linearRoot.removeAllViews()
        for (i in mList.indices) {
            val strText = mList[i]
            val itemView =
                layoutInflater.inflate(R.layout.item_unionpay_use, linearRoot, false)
            linearRoot.addView(itemView)
            val bind = ItemUnionpayUseBinding.bind(itemView)
            bind.tvName.text = strText
            // The currency code is kept in the tag and read back in the click handler.
            itemView.tag = strText
            itemView.setOnClickListener { v: View ->
                commonDialog.dismiss()
                // Every matching account is applied in turn, so if the same code appears twice,
                // the last match wins.
                for (bean in MyApplication.getInstance().mAccountOverviewBeanList) {
                    if (bean.currencyAbbr == v.tag.toString()) {
                        // Re-picking the current currency keeps the quote. Picking a different one
                        // clears the receive, fee and rate fields but leaves the typed amount.
                        if (bean.currencyAbbr != mAccountOverviewBean.currencyAbbr) {
                            binding.tvNextStep.isEnabled = false
                            binding.editReceiveAmount.setText("")
                            binding.tvServiceCharge.text = ""
                            binding.tvExchangeRate.text = ""
                        }
                        //拿到POP币种
                        mAccountOverviewBean = bean
                        //换币种
                        changeCurrency()
                    }
                }
            }
        }
    }
}
