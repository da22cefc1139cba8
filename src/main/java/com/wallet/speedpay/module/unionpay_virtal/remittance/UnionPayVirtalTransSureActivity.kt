/*
 * Shows a remittance confirmation screen and runs the payment in three server steps. The payee and
 * quote come from fields on MyApplication and fill the labels once in initView. Submit calls
 * payment_authentication; its response opens an SMS dialog, whose six-digit code sends mes_payment
 * with the stored card, payee and quote. A mes_payment status "2" opens the success screen. Status
 * "1" asks about a changed rate and sends confirm_payment, whose status "2" also leads to success.
 */
package com.wallet.speedpay.module.unionpay_virtal.remittance

import android.os.Bundle
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel

open class UnionPayVirtalTransSureActivity : BaseActivity() {

    /**
     * Set in onCreate before initView reads it; any earlier access throws for an uninitialized
     * lateinit.
     */
    lateinit var binding: com.wallet.speedpay.databinding.ActivityUnionpayVirtalTransferSureBinding

    /**
     * Created with the activity; its LiveData fields are the only path by which request results
     * reach the observers below.
     */
    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    /**
     * Replaced by a new dialog each time showSmsCodeDialog runs, so it refers only to the most
     * recent dialog.
     */
    private lateinit var smsInputCustomDialog: SmsInputCustomDialog
    private var codeToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.wallet.speedpay.databinding.ActivityUnionpayVirtalTransferSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The views must be filled and the click listener set before the observers start acting on
        // responses.
        initView()
        initObservable()
    }

    private fun initView() {

        setStatusBarHeight(binding.titleBar.llStatusBar)

        binding.tvSureSubmit.setOnClickListener {
            // The request map is empty and the observer of its response ignores the payload, so
            // any response opens the SMS dialog.
            mVM.payment_authentication(HashMap())
        }

        // All labels read the shared objects on MyApplication with no checks, so they must be
        // filled before this screen opens.
        binding.tvCardNumber.text =
            MyApplication.getInstance().mUnionPayVirtalTrans_PayeeItemResp.payeeCardNo
        // The names are joined with no separator; "Li" and "Ming" show as "LiMing".
        binding.tvName.text =
            MyApplication.getInstance().mUnionPayVirtalTrans_PayeeItemResp.payeeFirstName +
                    MyApplication.getInstance()
                .mUnionPayVirtalTrans_PayeeItemResp.payeeLastName
        // Total, fee and transfer amount carry the source currency abbreviation; only the
        // destination amount uses toCur.
        binding.tvAllPayAmount.text =
            "${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.paymentAmount} ${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.fromCur.curAbbr}"
        binding.tvServiceCharge.setText(
            "${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.paymentFeeAmount} ${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.fromCur.curAbbr}"
        )
        binding.tvTransAmount.text =
            "${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.fromAmount} ${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.fromCur.curAbbr}"
        binding.tvDestinationAmount.setText(
            "${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.toAmount} ${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.toCur.curAbbr}"
        )
        // Reads like "1 USD ≈ 7.1 CNY" when fromCur is USD, toCur is CNY and exchangeRate is 7.1.
        binding.tvRate.setText(
            "1 ${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.fromCur.curAbbr} ≈ ${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.exchangeRate} ${MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.toCur.curAbbr}"
        )

    }

    private fun initObservable() {

        // The !! throws if a null value is ever posted.
        mVM.isShowProgress.observe(this) { isShowProgress ->
            showProgressDialog(isShowProgress!!)
        }
        mVM.errorMsg.observe(this) { errorMsg: String? ->
            showOneBtnCustomDialog(errorMsg)
        }

        mVM.paymentAuthenticationResp.observe(this) {
            showSmsCodeDialog()
        }
        // Status is compared with the strings "2" and "1"; any other value, or a missing key,
        // leaves the screen unchanged.
        mVM.mesPaymentResp.observe(this) { mesPaymentResp: HashMap<String, Any> ->

            if (mesPaymentResp["status"] == "2") {

                startActivityWidthObject(this, UnionPayVirtalTransferSuccessActivity::class.java, null)

            } else if (mesPaymentResp["status"] == "1") {

                // The prompt quotes the "rate" value from this response.
                val desc =
                    "汇率发生变化，是否以当前： " + mesPaymentResp["rate"].toString() + " 汇率转账"
                showTwoBtnCustomDialog(desc,
                    getString(R.string.cancel),
                    getString(R.string.sure),
                    R.color.main_color,
                    {

                        // The serialNo returned by mes_payment is sent back as serial_no. The two
                        // lambdas differ only in type, "2" here and "1" below.
                        val serial_no = mesPaymentResp["serialNo"].toString()
                        val mesPaymentParam = HashMap<String, Any>()
                        mesPaymentParam["serial_no"] = serial_no
                        mesPaymentParam["type"] = "2"

                        mVM.confirm_payment(mesPaymentParam)
                    }) {

                    val serial_no = mesPaymentResp["serialNo"].toString()
                    val mesPaymentParam = HashMap<String, Any>()
                    mesPaymentParam["serial_no"] = serial_no
                    mesPaymentParam["type"] = "1"

                    mVM.confirm_payment(mesPaymentParam)
                }
            }
        }
        // Accepting the new rate settles the payment ("2"); declining leaves this screen as it is.
        mVM.confirmPaymentResp.observe(this) { confirmResp: HashMap<String, Any> ->
            if (confirmResp["status"] == "2") {
                startActivityWidthObject(this, UnionPayVirtalTransferSuccessActivity::class.java, null)
            }
        }
    }


    /**
     * Builds and shows the code dialog. Its sure button is the only place mes_payment is sent.
     */
    private fun showSmsCodeDialog() {

        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog.setSureClickListener {

            //输入完成逻辑
            val code = smsInputCustomDialog.inputString
            // A code that is not exactly six characters, such as "12345", keeps the dialog open
            // and sends nothing.
            if (code.length != 6) {
                return@setSureClickListener
            }
            smsInputCustomDialog.dismiss()

            // Card fields come from mCardBean, payee and purpose come from the stored selections,
            // and exchange_rate_id ties the payment to the quote shown on this screen.
            val mesPaymentParam = HashMap<String, Any>()
            mesPaymentParam.put(
                "card_name",
                MyApplication.getInstance().mCardBean.card_name
            )  // 付款卡姓名
            mesPaymentParam.put(
                "card_no",
                MyApplication.getInstance().mCardBean.card_no
            ) // 卡号
            mesPaymentParam.put(
                "payee_serial_no",
                MyApplication.getInstance().mUnionPayVirtalTrans_PayeeItemResp.payeeSerialNo
            ) // 收款人序号
            mesPaymentParam.put(
                "exchange_rate_id",
                MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.exchangeRateId
            )  // 交易币种换汇ID
            mesPaymentParam.put(
                "from_cur",
                MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.fromCur.curCode
            ) // 交易币种
            mesPaymentParam.put(
                "from_amount",
                MyApplication.getInstance().mUnionPayVirtalTrans_ExchangerateInquiryResp.fromAmount
            ) // 交易金额
            mesPaymentParam.put(
                "purpose",
                MyApplication.getInstance().mUnionPayVirtalTrans_PurposeItemResp.purpose
            ) // 交易附言
            mesPaymentParam.put("authentication_code", code) // 短信验证码
            // remark and pre_check_serial_no are always sent as empty strings.
            mesPaymentParam.put("remark", "") // 备注信息
            mesPaymentParam.put("pre_check_serial_no", "") // 预检查序列号


            mVM.mes_payment(mesPaymentParam)
        }
        smsInputCustomDialog.show()
        // The mobile number comes from AccountInfoManager and is passed after show().
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().getMobile())
    }


}
