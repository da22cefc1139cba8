/*
 * Lets the user enter or edit a UnionPay payout destination (card number, Chinese and English
 * first and last names, address), then checks it with the server before saving. If a PayAddrResp
 * arrives under the "fromData" extra, its fields fill the form and a later save updates that
 * record by id; otherwise a new record is added. The six fields share one watcher that turns the
 * next-step button on or off. A click builds requestMap and asks for validation, and view-model
 * observers turn a "succeed" result into an add or update, then close the screen.
 */
package com.wallet.speedpay.module.unionpay.payaddress

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayAddressInfoBinding
import com.wallet.speedpay.module.unionpay.UnionPayViewModel
import com.wallet.speedpay.module.unionpay.entity.req.Destination
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp

class UnionPayAddressDetailActivity : BaseActivity() {
    lateinit var binding: ActivityUnionpayAddressInfoBinding
    /**
     * Non-null only when editing an existing address; decides later whether to update or add.
     */
    private var payAddrResp: PayAddrResp? = null
    /**
     * Filled only on a next-step click but read by the validation observer, so a validation result
     * must not arrive before the first click.
     */
    private lateinit var requestMap: HashMap<String, Any>

    private var mVM: UnionPayViewModel = UnionPayViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayAddressInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The nullable cast accepts a missing extra, which leaves the screen in add mode.
        payAddrResp = intent.getSerializableExtra("fromData") as PayAddrResp?
        if (payAddrResp != null){
            binding.editCardNo.setText(payAddrResp!!.account_number)
            binding.editFirstNameCn.setText(payAddrResp!!.first_name_cn)
            binding.editFirstNameEn.setText(payAddrResp!!.first_name)
            binding.editLastNameCn.setText(payAddrResp!!.sur_name_cn)
            binding.editLastNameEn.setText(payAddrResp!!.sur_name)
            binding.editAddress.setText(payAddrResp!!.address)
            // The watchers are attached only later in initView, so these setText calls never run
            // judgeNextStepIsEnable; the button is enabled directly instead.
            binding.tvNextStep.isEnabled = true
        }
        initView()
        initObservable()
    }

    private fun initView(){
        setStatusBarHeight(binding.titleBar.llStatusBar)

        val textWatcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Any edit in any of the six fields rechecks the whole form, not just the edited
            // field.
            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }
        }
        binding.editCardNo.addTextChangedListener(textWatcher)
        binding.editFirstNameCn.addTextChangedListener(textWatcher)
        binding.editFirstNameEn.addTextChangedListener(textWatcher)
        binding.editLastNameCn.addTextChangedListener(textWatcher)
        binding.editLastNameEn.addTextChangedListener(textWatcher)
        binding.editAddress.addTextChangedListener(textWatcher)

        // Rejects the whole input if it contains punctuation or full-width/CJK symbol characters
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                val unicodeBlock = Character.UnicodeBlock.of(source[i])
                if (unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                    || unicodeBlock == Character.UnicodeBlock.VERTICAL_FORMS
                ) {
                    // Returning an empty string drops the whole inserted span. For example,
                    // pasting "Road 5，3F" with a full-width comma discards all of it, not only the
                    // comma.
                    return@InputFilter ""
                }
            }
            // Null keeps the inserted text unchanged.
            null
        }
        // Assigning the array replaces any filters already on the address field; no other field is
        // filtered.
        binding.editAddress.filters = arrayOf(inputFilter)
        binding.tvNextStep.setOnClickListener {
            val destination = Destination(binding.editCardNo.text.toString().trim(),
                binding.editAddress.text.toString().trim(),
                binding.editFirstNameEn.text.toString().trim(),
                binding.editFirstNameCn.text.toString().trim(),
                binding.editLastNameEn.text.toString().trim(),
                binding.editLastNameCn.text.toString().trim(),
                "UNIONPAY")
            // A new map on every click, so an "id" added by an earlier update does not carry into
            // a later request.
            requestMap = HashMap()
            // The !! calls throw if those Destination properties come back null.
            requestMap["account_number"] = destination.account_number!!
            requestMap["first_name"] = destination.first_name
            requestMap["first_name_cn"] = destination.first_name_cn!!
            requestMap["sur_name"] = destination.sur_name
            requestMap["sur_name_cn"] = destination.sur_name_cn!!
            requestMap["address"] = destination.address
            // This only requests validation; the save happens in the payoutsValidateResult
            // observer.
            mVM.payoutsValidate(requestMap)
        }
    }

    private fun initObservable(){
        mVM.run {
            isShowProgress.observe(this@UnionPayAddressDetailActivity){ it->
                showProgressDialog(it)
            }
            errorMsg.observe(this@UnionPayAddressDetailActivity){it->
                showOneBtnCustomDialog(it)
            }
            payoutsValidateResult.observe(this@UnionPayAddressDetailActivity){ it->
                if ("succeed" == it){
                    if (payAddrResp != null){
                        // Adding the record id turns the same validated map into an update
                        // request.
                        requestMap["id"] = payAddrResp!!.id
                        mVM.update_pay_addr(requestMap)
                    }else{
                        mVM.add_pay_addr(requestMap)
                    }
                }
            }
            // Closes on any add emission, whereas the update path below closes only on "succeed".
            addPayAddrResp.observe(this@UnionPayAddressDetailActivity){
                finish()
            }
            updatePayAddrResp.observe(this@UnionPayAddressDetailActivity){it->
                if ("succeed" == it){
                    finish()
                }
            }
        }
    }


    private fun judgeNextStepIsEnable(){
        // The card number needs at least 16 untrimmed characters and every other field at least
        // one. For example, a 15-digit number keeps the button disabled.
        binding.tvNextStep.isEnabled =
            (binding.editCardNo.text.toString().length >=16 && binding.editFirstNameCn.text.toString().isNotEmpty() &&
                    binding.editFirstNameEn.text.toString().isNotEmpty() && binding.editLastNameCn.text.toString().isNotEmpty() &&
                    binding.editLastNameEn.text.toString().isNotEmpty() && binding.editAddress.text.toString().isNotEmpty())
    }


}
