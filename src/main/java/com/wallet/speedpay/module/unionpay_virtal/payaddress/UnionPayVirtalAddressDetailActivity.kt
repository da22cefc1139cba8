/*
 * Collects a payee's card number, English first and last names and country, then submits them
 * through the view model to add a payee. Choosing a country opens a list screen whose pick arrives
 * here over EventBus and starts a bank inquiry for that country. The returned bank list is matched
 * against the typed card's leading digits to pick the bank. After each change the next-step
 * button's enabled state is recomputed, and any add response finishes the screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.payaddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalAddressInfoBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.common.UnionPayVirtalCountryListActivity
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycCountryItemResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.BankInquiryIResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PayeeItemResp
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UnionPayVirtalAddressDetailActivity : BaseActivity() {

    private var mPayeeItemResp: PayeeItemResp? = null
    /**
     * Set only by the EventBus country event; the next-step button stays disabled while it is
     * null.
     */
    private var mKycCountryItemResp: KycCountryItemResp? = null
    /**
     * Bank matched for the current card prefix, cleared to null when nothing matches or the
     * country changes.
     */
    private var mBankInquiryIResp: BankInquiryIResp? = null
    private var requestMap: HashMap<String, Any>? = null

    lateinit var binding: ActivityUnionpayVirtalAddressInfoBinding

    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    /**
     * Read once in onCreate to choose between English and Chinese country names; Delegates.notNull
     * throws if it is read before that.
     */
    private var savedLanguageType by Delegates.notNull<Int>()

    /**
     * Banks from the latest inquiry; while it is null, getBankName reports every card of six or
     * more digits as unsupported.
     */
    private var mBankInquiryIRespList:  List<BankInquiryIResp>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalAddressInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so the country event reaches this
        // instance only while it is alive.
        EventBus.getDefault().register(this)
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this)
        initView()
        initObservable()
    }

    private fun initView()= binding.run {
        setStatusBarHeight(titleBar.llStatusBar)

        tvNextStep.setOnClickListener {
            val map = HashMap<String, Any>()
            // Spaces are stripped to match the digits used for the BIN and IIN lookup.
            map["payee_card_no"] = binding.editCardNo.text.toString().replace(" ", "")
            map["payee_first_name"] = binding.editFirstNameEn.text.toString()
            map["payee_last_name"] = binding.editLastNameEn.text.toString()
            // These !! dereferences rely on the button being enabled only when both the country
            // and the bank are non-null.
            map["payee_country"] = mKycCountryItemResp!!.country

            map["bank_name"] = mBankInquiryIResp!!.bankName
            map["bin"] = mBankInquiryIResp!!.bin
            map["iin"] = mBankInquiryIResp!!.iin
            mVM.payee_add(map)
        }
        tvBankCountry.setOnClickListener {
            startActivityWidthObject(this@UnionPayVirtalAddressDetailActivity, UnionPayVirtalCountryListActivity::class.java, null)
        }
        editCardNo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                getBankName()
            }

        })
        editFirstNameEn.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }

        })
        editLastNameEn.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }

        })
    }

    private fun initObservable()= mVM.run {
        isShowProgress.observe(this@UnionPayVirtalAddressDetailActivity) { show: Boolean ->
            showProgressDialog(show)
        }
        errorMsg.observe(this@UnionPayVirtalAddressDetailActivity) { errorMsg: String ->
            showOneBtnCustomDialog(errorMsg)
        }
        bankInquiryResp.observe(this@UnionPayVirtalAddressDetailActivity) {
            mBankInquiryIRespList = it
            // Re-matches the card already typed against the new list, so a number entered before
            // the country was chosen gets its bank once the list arrives.
            getBankName()
        }
        payeeAddResp.observe(this@UnionPayVirtalAddressDetailActivity) {
            // Any emission closes the screen, regardless of its content.
            finish()
        }
    }

    // 输入卡号后检查该卡是否支持，并获取当前卡的BIN/IIN
    private fun getBankName() {
        binding.run {

            println(editCardNo.text)
            val cardNo = binding.editCardNo.text.toString().replace(" ", "")
            // Under six digits there is no lookup and no toast; only the button state is
            // refreshed.
            if (cardNo.length < 6)
                return judgeNextStepIsEnable()

            val bin = cardNo.subSequence(0,6).toString()// BIN是取卡号的前6位数。
            val iin = cardNo.subSequence(0,4).toString()// iin是取卡号的前4位数。

            var isSupport = false
            mBankInquiryIRespList?.let { list ->
                for (resp in list) {
                    if (bin == resp.bin) {
                        mBankInquiryIResp = resp
                        tvBankName.text = mBankInquiryIResp!!.bankName
                        judgeNextStepIsEnable()
                        isSupport = true
                        break
                    } else if (iin == resp.iin) {
                        mBankInquiryIResp = resp
                        tvBankName.text = mBankInquiryIResp!!.bankName
                        judgeNextStepIsEnable()
                        isSupport = true
                        break
                    }
                }
            }
            // Also reached when the list is null or empty, clearing the bank and showing the toast
            // on every edit at six or more digits.
            if (!isSupport) {
                mBankInquiryIResp = null
                tvBankName.text = ""
                judgeNextStepIsEnable()
                showToast("当前卡号不支持")
            }
        }
    }

    // 判断下一步按钮是否可用
    private fun judgeNextStepIsEnable()= binding.run {
        // Card length is measured on the raw text with spaces included, so "1234 5678 9012 34"
        // counts as 17 and passes with only 14 digits.
        tvNextStep.isEnabled = editCardNo.text.toString().length >= 16 && editFirstNameEn.text.toString().length > 0 && editLastNameEn.text.toString().length > 0 && mKycCountryItemResp != null && mBankInquiryIResp != null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun onEventMainThread(data: KycCountryItemResp) {
        mKycCountryItemResp = data
        binding.tvBankCountry.text = if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) data.countryName else data.countryNameCN
        // The bank list is per country, so the old bank is cleared and the new inquiry's result
        // re-runs matching through the bankInquiryResp observer.
        mBankInquiryIResp = null
        binding.tvBankName.text = ""
        val map = HashMap<String, Any>()
        map["country"] = (mKycCountryItemResp!!.country)
        mVM.bank_inquiry(map)

        judgeNextStepIsEnable()
    }

}
