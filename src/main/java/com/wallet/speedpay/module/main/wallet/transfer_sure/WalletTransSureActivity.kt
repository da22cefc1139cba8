/*
 * Confirms a wallet transfer to a bank card through a chain of WalletViewModel LiveData results.
 * The submit button asks for an SMS code for the account's mobile. The reply's code_token is kept
 * and an input dialog opens. A six-character code and the token are turned into JSON,
 * RSA-encrypted and sent for verification. A verification result triggers the transfer request,
 * and a transfer response opens the success screen. sureData, read from the launching intent,
 * supplies the amount and card number both for display and for the request.
 */
package com.wallet.speedpay.module.main.wallet.transfer_sure

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wallet.speedpay.api.request.VerifySmsCodeRequest
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.databinding.ActivityWalletTransferSureBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.main.wallet.WalletViewModel
import com.wallet.speedpay.module.main.wallet.transfer_success.WalletTransSuccessActivity
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.TransferSureData
import com.wallet.speedpay.util.JsonUtils
import com.wallet.speedpay.util.encrypt.RSAUtils

class WalletTransSureActivity : BaseActivity() {
    lateinit var binding: ActivityWalletTransferSureBinding

    private lateinit var mVM: WalletViewModel
    /**
     * Replaced by each send-SMS response and paired with the typed code in the verify request; it
     * is empty until the first response arrives.
     */
    private var codeToken = ""
    private lateinit var smsInputCustomDialog: SmsInputCustomDialog
    private lateinit var sureData: TransferSureData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletTransferSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launcher must put a TransferSureData under "fromData"; if the extra is missing or of
        // another type, this cast throws.
        sureData = intent.getSerializableExtra("fromData") as TransferSureData
        initView()
        initViewModel()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.tvSureSubmit.setOnClickListener {
            getSmsCode()
        }
        // Shown with no space, so an amount of "100.00" reads "HKD100.00".
        binding.tvTransAmount.text = "HKD"+sureData.amount
        binding.tvPayeeBankcardNo.text = sureData.inBankCardNo
    }

    private fun initViewModel() {
        mVM = ViewModelProvider(this).get(WalletViewModel::class.java)

        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.sendSmsCodeResponse.observe(this) {
            // Each response replaces the token and builds a new dialog, so tapping submit again
            // makes the earlier token unused.
            codeToken = it!!.code_token as String
            showSmsCodeDialog()
        }
        mVM.walletTransResp.observe(this) {
            startActivity(Intent(this@WalletTransSureActivity,WalletTransSuccessActivity::class.java))
        }
        // Step four: the transfer is requested only after the code is verified. The amount goes as
        // a Double and the currency is always HKD.
        // A result already held by the view model was handled before this screen was recreated.
        val handledVerifyResponse = mVM.verifySmsCodeResponse.value
        mVM.verifySmsCodeResponse.observe(this) {
            if (it === handledVerifyResponse) return@observe
            val map = HashMap<String, Any>()
            map["d_card_no"] = sureData.inBankCardNo as String
            map["amount"] = sureData.amount.toDouble()
            map["currency"] = "HKD"
            mVM.transTocard(map)
        }

    }


    private fun getSmsCode() {
        val mobile = AccountInfoManager.getInstance().getMobile()
        mVM.sendSmsCode(mobile)
    }


    private fun showSmsCodeDialog() {
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog.setSureClickListener {
            var smsCode = smsInputCustomDialog.getInputString()
            // A code of any other length is ignored, and the dialog stays open for correction.
            if (smsCode.length != 6) {
                return@setSureClickListener
            }
            smsInputCustomDialog.dismiss()
            val request = VerifySmsCodeRequest()
            request.c = smsCode
            request.t = codeToken
            val str = JsonUtils.toJson(request)
            // The JSON holding both code and token is encrypted with the embedded public key, so
            // verifySmsCode receives only ciphertext.
            val encrypt: String = RSAUtils.encrypt(
                str,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\nHvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\ns+467f+S9FlCdxxV0wIDAQAB"
            )
            mVM.verifySmsCode(encrypt)
        }
        smsInputCustomDialog.show()
        // Shows the same mobile that getSmsCode sent the code to.
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().getMobile())
    }



}
