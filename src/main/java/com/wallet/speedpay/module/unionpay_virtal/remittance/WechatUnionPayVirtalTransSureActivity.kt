/*
 * Shows a confirmation screen for a transfer, filling its labels from the payee, quote, card and
 * purpose objects held on the application instance. It then drives a three-step chain through the
 * view model. Tapping confirm sends a precheck, and its reply stores a serial number and requests
 * payment authentication. The authentication reply opens an SMS dialog, whose six-character code
 * is sent with the same fields plus that serial to make the payment. A payment reply with status
 * "2" opens the success screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.remittance

import android.os.Bundle
import android.view.View
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.databinding.ActivityWechatUnionpayVirtalTransferSureBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel

class WechatUnionPayVirtalTransSureActivity : BaseActivity() {

    lateinit var binding: ActivityWechatUnionpayVirtalTransferSureBinding //布局对象
    /**
     * A fresh view model is built with each activity instance, and every observer in
     * initObservable is registered on it.
     */
    private var mVM = UnionPayVirtalViewModel() //数据源

    private lateinit var smsInputCustomDialog: SmsInputCustomDialog

    /**
     * Set only by the precheck observer and read by the SMS dialog, which opens only after
     * authentication, which is requested only after the precheck reply, so the value exists by
     * then.
     */
    private lateinit var preCheckSerialNo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWechatUnionpayVirtalTransferSureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        initObservable()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)

        // The payee and quote chosen on the earlier screens, shown as on the bank confirm page.
        val payee = MyApplication.getInstance().mWechatPayeeItemResp
        val quote = MyApplication.getInstance().mWechatExchangerateInquiryResp
        binding.tvCardNumber.text = payee.payeeAccountNo
        // The two name parts are joined with no separator, so "Li" and "Lei" show as "LiLei".
        binding.tvName.text = payee.payeeFirstName + payee.payeeLastName
        binding.tvAllPayAmount.text = "${quote.paymentAmount} ${quote.fromCur.curAbbr}"
        binding.tvServiceCharge.text = "${quote.paymentFeeAmount} ${quote.fromCur.curAbbr}"
        binding.tvTransAmount.text = "${quote.fromAmount} ${quote.fromCur.curAbbr}"
        binding.tvDestinationAmount.text = "${quote.toAmount} ${quote.toCur.curAbbr}"
        // With made-up values, a rate of 7.1 from USD to CNY reads "1 USD ≈ 7.1 CNY".
        binding.tvRate.text = "1 ${quote.fromCur.curAbbr} ≈ ${quote.exchangeRate} ${quote.toCur.curAbbr}"

        binding.tvSureSubmit.setOnClickListener {

            // These nine keys and values must match the ones sent with the payment request in
            // showSmsCodeDialog.
            val map = HashMap<String, Any>()
            map["card_name"] = MyApplication.getInstance().mCardBean.card_name
            map["card_no"] = MyApplication.getInstance().mCardBean.card_no
            map["payee_serial_no"] = MyApplication.getInstance().mWechatPayeeItemResp.payeeSerialNo
            map["exchange_rate_id"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.exchangeRateId
            map["from_cur"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.fromCur.curCode
            map["from_amount"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.fromAmount
            map["to_cur"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.toCur.curCode
            map["to_amount"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.toAmount
            map["purpose"] = MyApplication.getInstance().mWechatPurposeItemResp.purpose

            mVM.wechat_payment_precheck(map)
        }
    }

    private fun initObservable() {

        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }

        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }

        // 转账 预检查
        mVM.wechatPaymentPrecheck.observe(this) {
            // If the reply has no such key, Kotlin's nullable toString stores the text "null".
            preCheckSerialNo = it["preCheckSerialNo"].toString()

            // Authentication is requested with an empty parameter map.
            mVM.wechat_payment_authentication(HashMap())
        }

        // 支付认证
        mVM.wechatPaymentAuthentication.observe(this) {
            // Each authentication reply opens a new dialog.
            showSmsCodeDialog()
        }

        // 转账 结果
        mVM.wechatPaymentResp.observe(this) {
            // Any other status leads to nothing on this screen.
            if (it["status"] == "2") {
                startActivityWidthObject(this, UnionPayVirtalTransferSuccessActivity::class.java, null)
            }
        }

    }

    //短信验证码Dialog
    private fun showSmsCodeDialog() {
        // The field is replaced each time, so it points at the most recent dialog.
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog.setSureClickListener(View.OnClickListener {

            val inputString = smsInputCustomDialog.inputString

            // A code of any other length leaves the dialog open and shows no message.
            if (inputString.length != 6) {
                return@OnClickListener
            }

            // 关闭dialog
            smsInputCustomDialog.dismiss()
            // 发起转账
            val map = HashMap<String, Any>()
            map["card_name"] = MyApplication.getInstance().mCardBean.card_name
            map["card_no"] = MyApplication.getInstance().mCardBean.card_no
            map["payee_serial_no"] = MyApplication.getInstance().mWechatPayeeItemResp.payeeSerialNo
            map["exchange_rate_id"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.exchangeRateId
            map["from_cur"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.fromCur.curCode
            map["from_amount"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.fromAmount
            map["to_cur"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.toCur.curCode
            map["to_amount"] = MyApplication.getInstance().mWechatExchangerateInquiryResp.toAmount
            map["purpose"] = MyApplication.getInstance().mWechatPurposeItemResp.purpose
            map["authentication_code"] = inputString
            // The remark is always sent empty.
            map["remark"] = ""
            map["pre_check_serial_no"] = preCheckSerialNo

            mVM.wechat_payment(map)

        })
        smsInputCustomDialog.show()
        // The mobile number is set after show(), so it is applied to a dialog that is already
        // open.
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().getMobile())
    }

}
