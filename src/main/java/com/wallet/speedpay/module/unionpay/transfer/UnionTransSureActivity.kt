/*
 * Shows a confirmation screen for a union-pay payout request passed in by the caller and runs it
 * through a chain of view-model calls before submitting. Tapping submit fetches config, then the
 * person's info, optionally checks the recipient name, then sends an SMS code whose token is kept
 * for the input dialog. The entered code and token are serialized to JSON, RSA-encrypted and
 * verified, and only a successful verification creates the payout and opens the success screen.
 * Each step starts from the observer of the previous step's result, so the LiveData chain fixes
 * the order.
 */
package com.wallet.speedpay.module.unionpay.transfer

import android.os.Bundle
import com.wallet.speedpay.api.request.VerifySmsCodeRequest
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.databinding.ActivityUnionpayTransferSureBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.unionpay.UnionPayViewModel
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.util.JsonUtils
import com.wallet.speedpay.util.SoftInputUtil
import com.wallet.speedpay.util.encrypt.RSAUtils
import com.wallet.speedpay.util.language.MultiLanguageUtil

class UnionTransSureActivity : BaseActivity() {
    private var mVM = UnionPayViewModel()
    private lateinit var createPayoutReq: CreatePayoutReq
    /**
     * Set from the send-SMS response and sent back with the entered code; stays empty until that
     * response arrives.
     */
    private var codeToken = ""
    /**
     * Refreshed from config on every submit; when false the recipient name must match the account
     * holder's name.
     */
    private var is_allow_utgl_union_pay_to_other = false
    lateinit var binding: ActivityUnionpayTransferSureBinding
    private lateinit var smsInputCustomDialog: SmsInputCustomDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayTransferSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra or one of another type makes this cast throw, since the target type is
        // non-null.
        createPayoutReq = intent.getSerializableExtra("fromData") as CreatePayoutReq

        initView()
        initObservable()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.tvSureSubmit.setOnClickListener {
            // Only starts the chain; the result arrives in the myConfigResp observer.
            mVM.getConfig()
        }
        binding.tvCardNumber.text = createPayoutReq.destination!!.account_number
        binding.tvName.text = "${createPayoutReq.destination!!.first_name_cn} ${createPayoutReq.destination!!.sur_name_cn}"
        // Total is the transfer amount plus the service charge, e.g. 100.0 + 5.5 shows "105.50
        // HKD".
        binding.tvAllPayAmount.text = "${String.format("%.2f",(createPayoutReq.extDisplay!!.source_amount+createPayoutReq.extDisplay!!.serviceCharge))} HKD"
        binding.tvServiceCharge.text = "${String.format("%.2f",createPayoutReq.extDisplay!!.serviceCharge)} HKD"
        binding.tvTransAmount.text = "${String.format("%.2f",createPayoutReq.extDisplay!!.source_amount)} HKD"
        binding.tvDestinationAmount.text = "${String.format("%.2f",createPayoutReq.extDisplay!!.destination_amount)} CNY"
        binding.tvRate.text = "1.00 HKD=${createPayoutReq.extDisplay!!.rate} CNY"
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.payoutsCreateResult.observe(this) {
            BaseActivity.startActivityWidthObject(this, UnionPayTransferSuccessActivity::class.java,null)
            finish()
        }
        mVM.sendSmsCodeResponse.observe(this) { response ->
            codeToken = response!!.code_token
            showSmsCodeDialog()
        }
        mVM.verifySmsCodeResponse.observe(this){
            // The dialog is lateinit and only created once an SMS code has been sent, so the catch
            // absorbs the exception thrown if it does not exist yet.
            try {
                smsInputCustomDialog.dismiss()
            }catch (e: Exception){
                //ignore
            }
            // The payout is submitted only after the code verifies.
            mVM.payoutsCreate(createPayoutReq)
        }
        mVM.verifySmsCodeErrorResponse.observe(this) {
            try {
                // On a wrong code the dialog stays open with the error shown and an empty input so
                // the user can retry.
                smsInputCustomDialog.setError(it)
                smsInputCustomDialog.clearInput()
            }catch (e: Exception){
                //ignore
            }
        }
        mVM.myConfigResp.observe(this){
            is_allow_utgl_union_pay_to_other = it!!.module_show_conf.isIs_allow_utgl_union_pay_to_other
            mVM.getPersonInfo()
        }
        mVM.getPersonInfoResponse.observe(this){
            if (!is_allow_utgl_union_pay_to_other){
                // Compares surname then given name, each trimmed and joined without a space, e.g.
                // "Chan " and "Tai Man" give "ChanTai Man"; a mismatch shows a toast in the
                // current language and stops before any SMS is sent.
                if ("${it!!.last_name.trim()}${it.first_name.trim()}" != "${createPayoutReq.destination!!.sur_name_cn!!.trim()}${createPayoutReq.destination!!.first_name_cn!!.trim()}"){
                    showToast(
                        if (MultiLanguageUtil.LANGUAGE_EN == MultiLanguageUtil.getInstance().getLanguageType(application)){
                            "Recipient Name does not match Real Name Registration"
                        }else if (MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED == MultiLanguageUtil.getInstance().getLanguageType(application)){
                            "收款人姓名与实名认证不符"
                        }else{
                            "收款人姓名與實名認證不符"
                        }
                    )
                    return@observe
                }
            }
            getSmsCode()

        }
    }

    private fun getSmsCode() {
        val mobile = AccountInfoManager.getInstance().mobile
        mVM.sendSmsCode(mobile)

    }

    private fun showSmsCodeDialog() {
        // A new dialog is built each time a code is sent, replacing the previous one in the field.
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog.setOnShowListener {
            smsInputCustomDialog.getFirstInputView().requestFocus()
            SoftInputUtil.showSoftInput(smsInputCustomDialog.getFirstInputView())
        }
        smsInputCustomDialog.setSureClickListener {
            //短信验证码须为6位
            val smsCode = smsInputCustomDialog.inputString
            // Codes of any other length are ignored without feedback and the dialog stays open.
            if (smsCode.length != 6) {
                return@setSureClickListener
            }

            //下一步，校验短信验证码
            val request = VerifySmsCodeRequest().apply {
                c = smsCode
                t = codeToken
            }
            val key =
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\n" +
                        "HvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n" +
                        "+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\n" +
                        "s+467f+S9FlCdxxV0wIDAQAB"
            // The request carrying the code and token is JSON-encoded and encrypted with the key
            // above before being passed to verification.
            val encrypted = RSAUtils.encrypt(JsonUtils.toJson(request), key)
            mVM.verifySmsCode(encrypted)
        }

        smsInputCustomDialog.show()
        // Shows the same account mobile number the code was sent to.
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().mobile)
    }
}
