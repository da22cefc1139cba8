/*
 * Shows one virtual card's details and runs its card actions: it loads the card's number, expiry,
 * CVV2 and USD and SGD balances, and opens the top-up, transfer, records, QR, limit and ATM PIN
 * screens. The screen sends requests through a UnionPayVirtalViewModel and reacts to its LiveData
 * results in observers, so each action is a request followed by a callback. Revealing the CVV2,
 * locking and unlocking all share one SMS path. operateType records the pending action, the
 * send-code result opens the code dialog, and the verify result runs the action that operateType
 * names. Screens launched with null carry the card and its balances in MyApplication fields
 * instead.
 */
package com.wallet.speedpay.module.unionpay_virtal.detail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.api.request.VerifySmsCodeRequest
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalCardDetailBinding
import com.wallet.speedpay.databinding.ItemUnionpayVirtalChooseTransTypeBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp
import com.wallet.speedpay.module.unionpay_virtal.payaddress.UnionPayVirtalAddressListActivity
import com.wallet.speedpay.module.unionpay_virtal.payaddress.WechatUnionPayVirtalAddressListActivity
import com.wallet.speedpay.module.unionpay_virtal.qrcode.QrcodeActivity
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeActivity
import com.wallet.speedpay.module.unionpay_virtal.recharge.UnionPayVirtalRechargeCard2CardActivity
import com.wallet.speedpay.module.unionpay_virtal.record.UnionpayVirtalTransRecordActivity
import com.wallet.speedpay.module.webview.AgreementLoadActivity
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.JsonUtils
import com.wallet.speedpay.util.encrypt.RSAUtils

class UnionPayVirtalCardDetailActivity : BaseActivity() {
    lateinit var binding: ActivityUnionpayVirtalCardDetailBinding
    private lateinit var commonDialog: Dialog
    private lateinit var mApcardDetailResp: ApcardDetailResp
    private lateinit var mCardBean: CardBean
    /**
     * Holds the current SMS dialog, so a new code request can dismiss the previous dialog before
     * showing another.
     */
    private var smsInputCustomDialog: SmsInputCustomDialog? = null
    private var mVM = UnionPayVirtalViewModel()
    /**
     * Real CVV2 from the detail response; it stays empty until that response arrives.
     */
    var cvc2 = ""
    /**
     * Mask text shown while the CVV2 is hidden; the eye button compares the label with it to
     * decide whether to reveal or hide.
     */
    private val cvc2Default = "***"
    /**
     * Pending SMS-gated action: 1 reveals the CVV2, 2 locks the card and 3 unlocks it. The verify
     * observer reads the value current at verify time, so a later click replaces the earlier
     * action.
     */
    private var operateType = 1
    /**
     * Token from the send-code response; it is sent back with the typed code when verifying.
     */
    private var codeToken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalCardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launching intent must carry a CardBean under "fromData", and the detail request and
        // every click handler read this field.
        mCardBean = intent.getSerializableExtra("fromData") as CardBean
        initView()
        // Observers are registered before the detail request is sent, and changeLockStatus sets
        // the lock switch from the status passed in before any lock result arrives.
        initObservable()
        apcardDetail()
        changeLockStatus()
    }

    /**
     * Requests the card's details by name and number, and the apcardDetailResp observer fills the
     * screen from the result.
     */
    private fun apcardDetail() {
        val map = HashMap<String, Any>()
        map["card_name"] = mCardBean.card_name
        map["card_no"] = mCardBean.card_no
        mVM.apcard_detail(map)
    }


    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.tvCopy.setOnClickListener {
            copy(binding.tvCardNo.text.toString())
        }
        binding.tvCvv2.text = cvc2Default
        // A masked label means the CVV2 is hidden, so revealing it needs SMS verification first.
        // Any other label is hidden again right away, with no SMS step.
        binding.ivEyes.setOnClickListener {
            operateType = 1
            if (cvc2Default == binding.tvCvv2.text.toString())
                getSmsCode()
            else {
                showCvc2(0)
            }
        }
        binding.llCardLoss.setOnClickListener {
            // Status 6 is handled as the locked state, so this branch asks to unlock with
            // operateType 3 and the other branch asks to lock with operateType 2. Either way the
            // SMS code is requested only after the user confirms the dialog.
            if (mCardBean.status == 6) {
                operateType = 3
                showTwoBtnCustomDialog(
                    getString(R.string.union_pay_virtual_lock_tip2),
                    getString(R.string.sure)
                ) {
                    getSmsCode()
                    dismissCustomDialog()
                }
            } else {
                operateType = 2
                showTwoBtnCustomDialog(
                    getString(R.string.union_pay_virtual_lock_tip1),
                    getString(R.string.sure)
                ) {
                    getSmsCode()
                    dismissCustomDialog()
                }
            }
        }
        binding.llRecharge.setOnClickListener {
            // Clicks are ignored until the detail response has set mApcardDetailResp, because the
            // balances handed on come from it.
            if (!::mApcardDetailResp.isInitialized) return@setOnClickListener
            MyApplication.getInstance().mCardBean = mCardBean
            MyApplication.getInstance().mAccountOverviewBeanList = mApcardDetailResp.accountOverview
            startActivityWidthObject(this, UnionPayVirtalRechargeActivity::class.java, null)
        }
        binding.llTransfer.setOnClickListener {
            showTransTypeDialog()
        }
        binding.llTradeRecord.setOnClickListener {
            startActivityWidthObject(this, UnionpayVirtalTransRecordActivity::class.java, mCardBean)
        }
        // Requests an ATM PIN page URL for this card, and the kycGetAtmPinResp observer opens that
        // URL in AgreementLoadActivity.
        binding.llRestAtmPin.setOnClickListener {
            val map = HashMap<String, Any>()
            map["card_name"] = mCardBean.card_name
            map["card_no"] = mCardBean.card_no
            map["operation_type"] = 3

            mVM.get_atm_pin_h5url(map)
        }
        binding.llSacn.setOnClickListener {
            startActivityWidthObject(this, QrcodeActivity::class.java, mCardBean)
        }
        binding.llMoneyLimit.setOnClickListener {
            startActivityWidthObject(this, UnionPayVirtalCardLimitActivity::class.java, mCardBean)
        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it!!)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        // Besides filling the views, this saves the whole response for the top-up and transfer
        // handlers and saves the CVV2 for later reveal.
        mVM.apcardDetailResp.observe(this) {
            mApcardDetailResp = it
            cvc2 = it.cvn
            binding.tvPeriodOfValidity.text = it.expDate
            val input = it.accountNo
            // The pattern matches each run of four digits that is not at the end, and "$0 " adds a
            // space after it. For example, "6212345678901234" becomes "6212 3456 7890 1234", with
            // no trailing space.
            val pattern = "\\d{4}(?!$)"
            val replacement = "$0 "
            val regex = Regex(pattern)
            val result = regex.replace(input, replacement)
            binding.tvCardNo.text = result
            // A null list leaves the balances unset, and entries other than USD and SGD are
            // skipped. The total is available plus frozen: balance "10.5" and frozen "2.25" give
            // "$12.75", while the two parts are shown as the raw strings.
            it.accountOverview?.forEach {
                if (it.currencyAbbr == "USD") {
                    val total = String.format(
                        "$%.2f",
                        (it.balance.toDouble() + it.frozen.toDouble())
                    )//四舍五入

                    binding.tvAllBalanceUsd.text = total
                    binding.tvUseAbleBalanceUsd.text = "$" + it.balance
                    binding.tvUnuseAbleBalanceUsd.text = "$" + it.frozen
                }

                if (it.currencyAbbr == "SGD") {
                    val total = String.format("$%.2f", it.balance.toDouble() + it.frozen.toDouble())//四舍五入
                    binding.tvAllBalanceSgb.text = total
                    binding.tvUseAbleBalanceSgb.text = "$" + it.balance
                    binding.tvUnuseAbleBalanceSgb.text = "$" + it.frozen
                }
            }
        }
        // A successful lock sets status 6 locally and redraws the switch without reloading the
        // card, and unlocking likewise sets status 4.
        mVM.apcardLocklResp.observe(this) {
            mCardBean.status = 6
            changeLockStatus()
        }
        mVM.apcardUnLocklResp.observe(this) {
            mCardBean.status = 4
            changeLockStatus()
        }
        // Each send-code result opens a fresh code dialog tied to the newest token.
        mVM.sendSmsCodeResponse.observe(this) { bean ->
            codeToken = bean.code_token
            showSmsCodeDialog()
        }
        mVM.verifySmsCodeResponse.observe(this) {
            when (operateType) {
                1 -> showCvc2(1)
                2 -> {
                    val map = HashMap<String, Any>()
                    map["card_name"] = mCardBean.card_name
                    map["card_no"] = mCardBean.card_no
                    mVM.apcard_lock(map)
                }

                3 -> {
                    val map = HashMap<String, Any>()
                    map["card_name"] = mCardBean.card_name
                    map["card_no"] = mCardBean.card_no
                    mVM.apcard_unlock(map)
                }
            }
        }

        mVM.kycGetAtmPinResp.observe(this) {
            val intent =
                Intent(this@UnionPayVirtalCardDetailActivity, AgreementLoadActivity::class.java)
            intent.putExtra("url", it.url)
            intent.putExtra("title", "")
            intent.putExtra("fromData", mCardBean)
            startActivity(intent)
        }
    }

    /**
     * A confirm press with other than six characters does nothing and leaves the dialog open. A
     * six-character code closes it, then the code and token are serialized to JSON, RSA-encrypted
     * with the embedded public key and sent for verification.
     */
    private fun showSmsCodeDialog() {
        smsInputCustomDialog?.dismiss()
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog!!.setSureClickListener {
            val smsCode = smsInputCustomDialog!!.inputString
            if (smsCode.length != 6) {
                return@setSureClickListener
            }
            smsInputCustomDialog!!.dismiss()

            val req = VerifySmsCodeRequest()
            req.c = smsCode
            req.t = codeToken
            val encrypt =
                RSAUtils.encrypt(
                    JsonUtils.toJson(req),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\nHvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\ns+467f+S9FlCdxxV0wIDAQAB"
                )
            mVM.verifySmsCode(encrypt)
        }
        smsInputCustomDialog!!.show()
        smsInputCustomDialog!!.setMobile(AccountInfoManager.getInstance().mobile)

    }

    /**
     * Level 0 shows the mask and any other level shows the stored CVV2, and the same level is set
     * on the eye icon so the two stay in step.
     */
    private fun showCvc2(imageLevel: Int) {
        if (imageLevel == 0)
            binding.tvCvv2.text = cvc2Default
        else
            binding.tvCvv2.text = cvc2
        binding.ivEyes.setImageLevel(imageLevel)
    }

    /**
     * Sends a code to the account's mobile number, and the sendSmsCodeResponse observer continues
     * the flow.
     */
    private fun getSmsCode() {
        val mobile = AccountInfoManager.getInstance().mobile
        mVM.sendSmsCode(mobile)
    }

    /**
     * Builds a bottom dialog with one row per entry in maps, and a row's position becomes its tag.
     * Tags 0, 1 and 2 open the card-to-card top-up screen, the address list and the WeChat address
     * list; each stores the card and balances in MyApplication first.
     */
    private fun showTransTypeDialog() {
        val maps = arrayOf(
            mapOf(
                "name" to getString(R.string.union_pay_virtual_trans_type1),
                "imageSrc" to R.mipmap.icon_union_pay_tran_type1
            ),
            mapOf(
                "name" to getString(R.string.union_pay_virtual_trans_type2),
                "imageSrc" to R.mipmap.icon_union_pay_tran_type2
            ),
            mapOf(
                "name" to getString(R.string.union_pay_virtual_trans_type3),
                "imageSrc" to R.mipmap.icon_union_pay_tran_type3
            )
        )
        commonDialog =
            DialogUtil.showBottom(this, R.layout.dialog_unipay_virtal_trans)
        val layout = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        // Clears whatever the dialog layout already holds so that only the rows built below
        // appear.
        layout.removeAllViews()
        for (index in maps.indices) {
            val map = maps[index]
            val view = layoutInflater.inflate(
                R.layout.item_unionpay_virtal_choose_trans_type,
                layout,
                false
            )
            layout.addView(view)
            val binding = ItemUnionpayVirtalChooseTransTypeBinding.bind(view)
            binding.tvName.text = map["name"].toString()
            binding.image.setImageResource(map["imageSrc"] as Int)
            // The row index becomes the tag, and the click handler maps tags 0, 1 and 2 to their
            // target screens.
            view.tag = index // 给view设置唯一标识
            view.setOnClickListener {
                // The dialog closes on every click, even when the guard below then ignores the
                // click because the card details have not loaded yet.
                commonDialog.dismiss()
                if (!::mApcardDetailResp.isInitialized) return@setOnClickListener
                when (view.tag as Int) {
                    0 -> {
                        MyApplication.getInstance().mCardBean = mCardBean
                        MyApplication.getInstance().mAccountOverviewBeanList =
                            mApcardDetailResp.accountOverview
                        startActivityWidthObject(
                            this@UnionPayVirtalCardDetailActivity,
                            UnionPayVirtalRechargeCard2CardActivity::class.java,
                            null
                        )
                    }

                    1 -> {
                        MyApplication.getInstance().mCardBean = mCardBean
                        MyApplication.getInstance().mAccountOverviewBeanList =
                            mApcardDetailResp.accountOverview
                        startActivityWidthObject(
                            this@UnionPayVirtalCardDetailActivity,
                            UnionPayVirtalAddressListActivity::class.java,
                            null
                        )
                    }

                    2 -> {
                        MyApplication.getInstance().mCardBean = mCardBean
                        MyApplication.getInstance().mAccountOverviewBeanList =
                            mApcardDetailResp.accountOverview
                        startActivityWidthObject(
                            this@UnionPayVirtalCardDetailActivity,
                            WechatUnionPayVirtalAddressListActivity::class.java,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the status each time it is called, so the switch is right only after mCardBean.status
     * has been updated.
     */
    private fun changeLockStatus() {
        binding.ivLock.setImageResource(if (mCardBean.status == 6) R.mipmap.switch_on else R.mipmap.switch_off)
    }

}
