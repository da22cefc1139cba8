/*
 * Runs the virtual card recharge screen: the user picks a currency account, a country and a
 * channel, enters an amount, then confirms with an SMS code. Country and channel picks come back
 * from their list screens as EventBus events. Each event, and each amount edit, re-runs the check
 * that enables the submit button. Submitting asks the view model to send a code, and its response
 * opens the SMS dialog. A six-character entry triggers the purchase call, whose response opens the
 * returned link and closes this screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.recharge

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalRechargeBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.common.UnionPayVirtalCountryListActivity
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycCountryItemResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge.RechargeChannelItem
import com.wallet.speedpay.module.webview.AgreementLoadActivity
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UnionPayVirtalRechargeActivity : BaseActivity() {

    lateinit var binding: ActivityUnionpayVirtalRechargeBinding

    /**
     * The view model's LiveData drives every network step; the observers are attached in
     * initObservable.
     */
    private var mVM = UnionPayVirtalViewModel()

    //对话框
    private lateinit var commonDialog: Dialog

    /**
     * This delegate throws if read before onCreate assigns it; it decides which country name the
     * country event shows.
     */
    private var savedLanguageType: Int by Delegates.notNull()

    /**
     * The account whose currency is shown and sent with the purchase; it is replaced when a row in
     * the currency dialog matches.
     */
    private lateinit var mAccountOverviewBean: ApcardDetailResp.AccountOverviewBean

    /**
     * Stays null until a channel event arrives, and the submit button stays disabled while it is
     * null.
     */
    private var mDepositChannelItem: RechargeChannelItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //获取当前的语言环境
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this)
        // With two or more accounts the second one is the default, otherwise the first; an empty
        // list makes get(0) throw.
        MyApplication.getInstance().mAccountOverviewBeanList.apply {
            mAccountOverviewBean = if (size > 1) {
                get(1)
            } else {
                get(0)
            }
        }
        // Registered here and unregistered in onDestroy, so events from the list screens reach
        // only a live instance.
        EventBus.getDefault().register(this)
        initView()
        initObservable()
    }

    private fun initView() {
        //设置状态栏高度
        setStatusBarHeight(binding.titleBar.llStatusBar)

        binding.tvPayCurrency.text = mAccountOverviewBean.currencyAbbr

        binding.tvPayCurrency.setOnClickListener {
            showCurrencyDialog()
        }

        // Inserts a space after every four digits that are not at the end, e.g. "6222333344445555"
        // becomes "6222 3333 4444 5555", and an 18-digit number ends with a two-digit group.
        binding.tvCardNo.text =
            MyApplication.getInstance().mCardBean.card_no.replace("\\d{4}(?!$)".toRegex(), "$0 ")

        // Starts disabled; only judgeNextStepIsEnable turns it on.
        binding.tvSureSubmit.isEnabled = false

        binding.llCountry.setOnClickListener {
            // The current account is stored in the application object before the country list is
            // launched.
            MyApplication.getInstance().mUnionPayVirtalRecharge_AccountOverviewBean =
                mAccountOverviewBean
            startActivityWidthObject(
                this,
                UnionPayVirtalCountryListActivity::class.java,
                null
            )
        }

        binding.llChannel.setOnClickListener {
            // Without a stored country the click only shows a toast and opens nothing.
            if (MyApplication.getInstance().mUnionPayVirtalRecharge_KycCountryItemResp == null) {
                showToast("请选择国家")
                return@setOnClickListener
            }
            startActivityWidthObject(
                this,
                UnionPayVirtalRechargeChannelListActivity::class.java,
                null
            )
        }

        binding.editMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                judgeNextStepIsEnable()
            }
        })

        // Only requests the code; the purchase itself waits for the SMS dialog.
        binding.tvSureSubmit.setOnClickListener {
            //发送验证码
            mVM.deposit_send_auth_code(HashMap())
        }
    }

    private fun showCurrencyDialog() {
        // The dialog always offers these two codes, whether or not an account exists for each.
        val array = arrayOf("USD", "SGD")
        commonDialog = DialogUtil.showBottom(this, R.layout.dialog_unipay_virtal_currency)
        commonDialog.apply {
            val linearRoot = findViewById<LinearLayout>(R.id.linear_root)
            linearRoot.removeAllViews()
            for (i in array.indices) {
                val upCurrency = array[i]
                val view = this@UnionPayVirtalRechargeActivity.layoutInflater.inflate(
                    R.layout.item_unionpay_use,
                    linearRoot,
                    false
                )
                linearRoot.addView(view)
                val binding = ItemUnionpayUseBinding.bind(view)
                binding.tvName.text = upCurrency
                // The tag carries the code into the click handler, which compares it with each
                // account's currencyAbbr.
                view.tag = upCurrency
                view.setOnClickListener {
                    commonDialog.dismiss()
                    MyApplication.getInstance().mAccountOverviewBeanList.let {
                        // If no account matches, the current selection stays; if several match,
                        // the last one wins.
                        for (account in it) {
                            if (account.currencyAbbr == view.tag.toString()) {
                                mAccountOverviewBean = account
                                this@UnionPayVirtalRechargeActivity.binding.tvPayCurrency.text =
                                    mAccountOverviewBean.currencyAbbr
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this, Observer {
            showProgressDialog(it)
        })

        mVM.errorMsg.observe(this, Observer {
            //显示弹窗
            showOneBtnCustomDialog(it)
        })

        mVM.depositSendAuthCodeResp.observe(this, Observer {
            //充值——发送短信验证码——成功
            showSmsCodeDialog()
        })

        // The redirect link opens in the web view screen with an empty title, and finish() removes
        // this screen from the back stack.
        mVM.depositPrchaseResp.observe(this, Observer {
            //充值——成功
            startActivity(Intent(this, AgreementLoadActivity::class.java).apply {
                putExtra("url", it.redirectLink)
                putExtra("title", "")
            })
            finish()
        })
    }

    private lateinit var smsInputCustomDialog: SmsInputCustomDialog
    private fun showSmsCodeDialog() {
        // Each successful code response builds a new dialog instance.
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog.setSureClickListener {
            val smsCode = smsInputCustomDialog.getInputString()
            // Any other length leaves the dialog open and sends nothing.
            if (smsCode.length == 6) {
                smsInputCustomDialog.dismiss()
                mVM.deposit_prchase(HashMap<String, Any>().apply {
                    put("card_name", MyApplication.getInstance().mCardBean.card_name)
                    put("card_no", MyApplication.getInstance().mCardBean.card_no)
                    // The submit button that starts this flow is enabled only after a channel is
                    // set; toInt throws on non-numeric channel codes.
                    put("channel_code", mDepositChannelItem!!.channelCode.toInt())
                    // Both currency fields take the selected account's currency.
                    put("deposit_to_currency", mAccountOverviewBean.currency)
                    put("deposit_from_currency", mAccountOverviewBean.currency)
                    put(
                        "deposit_country",
                        MyApplication.getInstance().mUnionPayVirtalRecharge_KycCountryItemResp.country
                    )
                    // The amount is sent as raw text; the only check before this point is that it
                    // is not blank.
                    put("amount", binding.editMoney.text.toString())
                    put("authenticationCode", smsCode)
                    put("bindSerialNo", "")
                })
            }
        }
        smsInputCustomDialog.show()
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().getMobile())
    }

    //判断下一步是否可以点击
    private fun judgeNextStepIsEnable() {
        // All three must hold: a country in the application object, a chosen channel and non-blank
        // amount text; for example, an amount of "  " keeps the button disabled.
        binding.tvSureSubmit.isEnabled =
            (MyApplication.getInstance().mUnionPayVirtalRecharge_KycCountryItemResp != null) &&
                    (mDepositChannelItem != null) &&
                    (!binding.editMoney.text.isBlank())
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册eventbus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收选择的国家
     */
    @Subscribe
    fun onEventMainThread(data: KycCountryItemResp) {
        // Stored in the application object so the channel click and the purchase request can read
        // it, and it outlasts this activity.
        MyApplication.getInstance().mUnionPayVirtalRecharge_KycCountryItemResp = data
        // Shows the English name when the saved language is English, and the Chinese name for
        // every other setting.
        binding.tvCountry.text = if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) data.countryName else data.countryNameCN
        judgeNextStepIsEnable()
    }

    /**
     * 接收选择的充值渠道
     */
    @Subscribe
    fun onEventMainThread(data: RechargeChannelItem) {
        // Unlike the country, the channel is kept only in this instance.
        mDepositChannelItem = data
        binding.tvChannel.text = data.channelName
        judgeNextStepIsEnable()
    }
}
