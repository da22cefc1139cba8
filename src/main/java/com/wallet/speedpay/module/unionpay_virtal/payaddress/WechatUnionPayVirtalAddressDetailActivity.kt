/*
 * Collects a payee's phone number, first name, last name and country, then submits them through
 * the view model to add a payee. The country arrives as an EventBus event after the country list
 * screen is opened. The activity registers for these events in onCreate and unregisters in
 * onDestroy. Every text change and every country event re-runs the enable check, so the next-step
 * button stays disabled until all three fields are non-empty and a country has been chosen. Any
 * emission of the add response closes the screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.payaddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityWechatUnionpayVirtalAddressInfoBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.common.UnionPayVirtalCountryListActivity
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycCountryItemResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.BankInquiryIResp
import com.wallet.speedpay.util.language.MultiLanguageUtil
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WechatUnionPayVirtalAddressDetailActivity : BaseActivity() {
    /**
     * Created directly rather than through a provider, so its state lives only as long as this
     * activity instance.
     */
    private var mVM = UnionPayVirtalViewModel()
    lateinit var binding: ActivityWechatUnionpayVirtalAddressInfoBinding
    private var mBankInquiryIRespList: List<BankInquiryIResp>? = null
    private var mKycCountryItemResp: KycCountryItemResp? = null
    /**
     * Read once in onCreate and then used to choose the country label's language. A language
     * change made while this screen is open does not relabel the country.
     */
    private var savedLanguageType by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWechatUnionpayVirtalAddressInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration has to happen before the country list screen can post its result; otherwise
        // the chosen country would never reach this screen.
        EventBus.getDefault().register(this)
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this)
        initView()
        initObservable()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.tvNextStep.setOnClickListener {
            val map = HashMap<String, Any>()
            // Spaces are stripped and a fixed prefix is added, so "138 0013 8000" becomes
            // "+86-13800138000".
            map["payee_account_no"] =
                "+86-" + binding.editCardNo.text.toString().replace(" ", "")
            map["payee_first_name"] = binding.editFirstNameEn.text.toString()
            map["payee_last_name"] = binding.editLastNameEn.text.toString()
            // The non-null assertion relies on the button being enabled only after a country event
            // has set this field.
            map["payee_country"] = mKycCountryItemResp!!.country
            mVM.wechat_payee_add(map)
        }
        binding.tvBankCountry.setOnClickListener {
            startActivityWidthObject(
                this@WechatUnionPayVirtalAddressDetailActivity,
                UnionPayVirtalCountryListActivity::class.java, null
            )
        }
        // All three fields share the same watcher logic: only afterTextChanged does anything, and
        // it re-evaluates whether the button is enabled.
        binding.editCardNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }
        })
        binding.editFirstNameEn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }
        })
        binding.editLastNameEn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }
        })
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) { showProgressDialog(it) }
        mVM.errorMsg.observe(this) { showOneBtnCustomDialog(it) }
        mVM.bankInquiryResp.observe(this) { mBankInquiryIRespList = it }
        // The response value is ignored; any emission, whatever its content, finishes the
        // activity.
        mVM.wechatPayeeAddResp.observe(this) { finish() }
    }

    private fun judgeNextStepIsEnable() {
        // Only emptiness is checked here, so a single space in the card field counts as input even
        // though the spaces are stripped on submit.
        binding.tvNextStep.isEnabled =
            binding.editCardNo.text.toString().isNotEmpty() && binding.editFirstNameEn.text.toString()
                .isNotEmpty() && binding.editLastNameEn.text.toString()
                .isNotEmpty() && mKycCountryItemResp != null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventMainThread(data: KycCountryItemResp) {
        mKycCountryItemResp = data
        binding.tvBankCountry.text =
            if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) {
                data.countryName
            } else {
                data.countryNameCN
            }
        // Needed because choosing a country can be the last missing condition, and no text change
        // would follow to enable the button.
        judgeNextStepIsEnable()
    }
}
