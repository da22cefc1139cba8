/*
 * Confirms an Alipay payout described by a CreatePayoutReq passed in the launching intent, and
 * shows its amounts before anything is sent. Tapping submit starts a chain of view-model calls,
 * each started by an observer of the previous result: config, then person info, then an optional
 * payee-name check, then sending an SMS code. The code entered in a dialog is encrypted and
 * verified, and only then is the payout created. Success opens the success screen and closes this
 * one. The observers share codeToken, the name-check flag and the dialog reference, so the order
 * of calls matters.
 */
package com.wallet.speedpay.module.alipay.transfer

import android.os.Bundle
import com.wallet.speedpay.api.request.VerifySmsCodeRequest
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.databinding.ActivityAlipayTransferSureBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.alipay.AlipayViewMoodel
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.module.unionpay.transfer.UnionPayTransferSuccessActivity
import com.wallet.speedpay.util.JsonUtils
import com.wallet.speedpay.util.SoftInputUtil
import com.wallet.speedpay.util.encrypt.RSAUtils
import com.wallet.speedpay.util.language.MultiLanguageUtil

class AlipayTransSureActivity : BaseActivity() {
    lateinit var binding: ActivityAlipayTransferSureBinding
    private lateinit var createPayoutReq: CreatePayoutReq
    /**
     * Starts false, so the payee-name check runs unless the config response sets this flag to
     * true.
     */
    private var is_allow_utgl_union_pay_to_other =
        false   //是否允许utgl用户给其他人提现  false:不允许

    private lateinit var smsInputCustomDialog: SmsInputCustomDialog

    private var mVM: AlipayViewMoodel = AlipayViewMoodel()

    /**
     * Empty until an SMS send response arrives; it is then sent with the entered code in the
     * verify request.
     */
    private var codeToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityAlipayTransferSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The caller must put a CreatePayoutReq under "fromData"; if the extra is missing or of
        // another type, this cast throws.
        createPayoutReq = intent.getSerializableExtra("fromData") as CreatePayoutReq
        initView()
        initObservable()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.tvSureSubmit.setOnClickListener {
            // Submit only fetches the config; every later step runs from the observers in
            // initObservable.
            mVM.getConfig()
        }
        binding.tvCardNumber.text = createPayoutReq.destination!!.alipay_id
        binding.tvName.text = createPayoutReq.destination!!.first_name + " " + createPayoutReq.destination!!.sur_name.toString()
        // The total is the source amount plus the service charge at two decimals; for example,
        // 100.0 plus 5.5 shows "105.50 HKD".
        binding.tvAllPayAmount.text = String.format(
            "%.2f",
            createPayoutReq.extDisplay!!.source_amount + createPayoutReq.extDisplay!!.serviceCharge
        ) + " HKD"
        binding.tvServiceCharge.text =
            String.format("%.2f", createPayoutReq.extDisplay!!.serviceCharge) + " HKD"
        binding.tvTransAmount.text =
            String.format("%.2f", createPayoutReq.extDisplay!!.source_amount) + " HKD"
        binding.tvDestinationAmount.text =
            String.format("%.2f", createPayoutReq.extDisplay!!.destination_amount) + " CNY"

        // The rate is shown as its raw string form, not formatted to two decimals like the amounts
        // above.
        binding.tvRate.text =
            "1.00 HKD" + "=" + createPayoutReq.extDisplay!!.rate + " CNY"

    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it!!)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        // Opens the success screen with no data and finishes, so going back does not return here.
        mVM.payoutsCreateResult.observe(this) {
            BaseActivity.startActivityWidthObject(
                this,
                UnionPayTransferSuccessActivity::class.java, null
            )
            finish()
        }
        mVM.sendSmsCodeResponse.observe(this) {
            codeToken = it!!.code_token
            showSmsCodeDialog()
        }
        mVM.verifySmsCodeResponse.observe(this) {
            // the dialog may not have been created yet
            try {
                smsInputCustomDialog.dismiss()
            } catch (e: Exception) {
            }
            // The same request from the intent is submitted, and only after SMS verification
            // succeeds.
            mVM.payoutsCreate(createPayoutReq)
        }
        mVM.verifySmsCodeErrorResponse.observe(this) {
            try {
                smsInputCustomDialog.setError(it)
                smsInputCustomDialog.clearInput()
            } catch (e: Exception) {

            }

        }
        mVM.myConfigResp.observe(this) {
            // Stores whether the name check is skipped, then asks for the registered person info.
            is_allow_utgl_union_pay_to_other = it!!.module_show_conf.isIs_allow_utgl_union_pay_to_other
            mVM.getPersonInfo()
        }
        mVM.getPersonInfoResponse.observe(this) {
            if (!is_allow_utgl_union_pay_to_other) {
                // Each side joins surname then first name, trimmed and with no separator, and the
                // comparison is exact and case-sensitive; for example, "Chan" and "Tai Man" on
                // both sides give "ChanTai Man" and match.
                val registeredName = it!!.last_name.trim() + it.first_name.trim()
                val payeeName =
                    createPayoutReq.destination!!.sur_name.trim() + createPayoutReq.destination!!.first_name.trim()
                if (registeredName != payeeName) {
                    showToast(
                        if (MultiLanguageUtil.getInstance().getLanguageType(application) == MultiLanguageUtil.LANGUAGE_EN) {
                            "Recipient Name does not match Real Name Registration"
                        } else if (MultiLanguageUtil.getInstance()
                                .getLanguageType(application) == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED
                        ) {
                            "收款人姓名与实名认证不符"
                        } else {
                            "收款人姓名與實名認證不符"
                        }
                    )
                    // On a mismatch the chain stops after the toast, and no SMS code is requested.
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
        // Each SMS send response creates a new dialog and replaces the stored reference that the
        // verify observers use.
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog.setOnShowListener { di ->
            smsInputCustomDialog.firstInputView.requestFocus()
            SoftInputUtil.showSoftInput(smsInputCustomDialog.firstInputView)
        }
        smsInputCustomDialog.setSureClickListener { view ->
            val smsCode = smsInputCustomDialog.inputString
            // Any input that is not exactly six characters is ignored, with no request and no
            // message.
            if (smsCode.length != 6) {
                return@setSureClickListener
            }
            val verifySmsCodeRequest = VerifySmsCodeRequest()
            verifySmsCodeRequest.c = smsCode
            verifySmsCodeRequest.t = codeToken
            val json = JsonUtils.toJson(verifySmsCodeRequest)
            // The code and token are serialized to JSON and encrypted with the embedded RSA public
            // key, and only the ciphertext is passed to verifySmsCode.
            val encrypt = RSAUtils.encrypt(
                json,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\nHvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\ns+467f+S9FlCdxxV0wIDAQAB"
            )
            mVM.verifySmsCode(encrypt)
        }
        smsInputCustomDialog.show()
        // The mobile is set on the dialog after show is called.
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().mobile)
    }
}
