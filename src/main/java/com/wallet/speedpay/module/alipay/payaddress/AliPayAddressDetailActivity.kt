/*
 * Shows a form for adding or editing an Alipay payout address and saves it through
 * AlipayViewMoodel in two steps. An optional serialized PayAddrResp under "fromData" pre-fills the
 * form and switches it to edit mode. Tapping next step builds requestMap and asks the view model
 * to validate it. The validation observer then sends that same map to update (with the stored id)
 * or to add. The finish observers close the screen, so requestMap must be built before any
 * validation result arrives.
 */
package com.wallet.speedpay.module.alipay.payaddress

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityAlipayAddressInfoBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.alipay.AlipayViewMoodel
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp
import com.wallet.speedpay.util.DialogUtil

class AliPayAddressDetailActivity : BaseActivity() {

    lateinit var binding: ActivityAlipayAddressInfoBinding
    /**
     * One instance is used by the next-step handler and by every observer registered in
     * initObservable.
     */
    private val mVM: AlipayViewMoodel = AlipayViewMoodel()
    private lateinit var commonDialog: Dialog

    /**
     * Null means a new address is being added; non-null means editing, and its id is added to the
     * request on save.
     */
    private var  payAddrResp:PayAddrResp? = null
    /**
     * Assigned only in the next-step click handler; the validation observer later adds to this
     * same map.
     */
    private lateinit var requestMap: HashMap<String,Any>
    /**
     * Holds the value sent to the server, such as "Parents", not the localized label shown to the
     * user. It stays uninitialized until an existing address or a dialog pick sets it.
     */
    private lateinit var relationship: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlipayAddressInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nullable cast makes a missing extra give null, leaving the form empty in add mode.
        payAddrResp = intent.getSerializableExtra("fromData") as PayAddrResp?
        payAddrResp?.apply {
            binding.editAlipayId.setText(payAddrResp!!.alipay_id)
            binding.editFirstNameEn.setText(payAddrResp!!.first_name)
            binding.editLastNameEn.setText(payAddrResp!!.sur_name)
            binding.editAddress.setText(payAddrResp!!.address)
            // Qualified because inside apply a bare relationship would resolve to the PayAddrResp
            // property.
            this@AliPayAddressDetailActivity.relationship = payAddrResp!!.relationship
            setEditRelation()
            // Enabled by hand because the text watchers are only attached later in initView, so
            // the setText calls above do not run judgeNextStepIsEnable.
            binding.tvNextStep.isEnabled = true
        }

        initView()
        initObservable()
    }

    /**
     * Turns the stored value into its localized label, for example "Self" gives
     * alipay_address_relation_type10. A value not listed leaves relationName empty, so the field
     * is shown blank.
     */
    private fun setEditRelation(){
        var relationName:String =""
        when(relationship){
            "Parents"->relationName = resources.getString(R.string.alipay_address_relation_type1)
            "Siblings"->relationName = resources.getString(R.string.alipay_address_relation_type2)
            "Other Relatives"->relationName = resources.getString(R.string.alipay_address_relation_type3)

            "Supplier"->relationName = resources.getString(R.string.alipay_address_relation_type4)
            "Employee"->relationName = resources.getString(R.string.alipay_address_relation_type5)
            "Spouse"->relationName = resources.getString(R.string.alipay_address_relation_type6)
            "Friends"->relationName = resources.getString(R.string.alipay_address_relation_type7)

            "Employer"->relationName = resources.getString(R.string.alipay_address_relation_type8)
            "Child"->relationName = resources.getString(R.string.alipay_address_relation_type9)
            "Self"->relationName = resources.getString(R.string.alipay_address_relation_type10)
            "Business Partner"->relationName = resources.getString(R.string.alipay_address_relation_type11)

            "Agent"->relationName = resources.getString(R.string.alipay_address_relation_type12)
            "Creditor"->relationName = resources.getString(R.string.alipay_address_relation_type13)
            "Others"->relationName = resources.getString(R.string.alipay_address_relation_type14)
        }
        binding.editRelation.setText(relationName)
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)

        binding.editRelation.setOnClickListener {
            showChooseRelationDialog()
        }
        // One watcher is shared by all four text fields, so any edit re-checks whether next step
        // may be tapped.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                judgeNextStepIsEnable()
            }
        }
        binding.editAlipayId.addTextChangedListener(watcher)
        binding.editFirstNameEn.addTextChangedListener(watcher)
        binding.editLastNameEn.addTextChangedListener(watcher)
        binding.editAddress.addTextChangedListener(watcher)

        // Rejects input containing punctuation or full-width/CJK symbol characters
        val filter =  InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            for (i in start until end) {
                val block = Character.UnicodeBlock.of(source!![i])
                if (block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                    || block == Character.UnicodeBlock.VERTICAL_FORMS) {
                    // Returning an empty string drops the whole inserted chunk, not just the
                    // matching character. A pasted "12 Main St—Apt 4" is rejected entirely because
                    // the em dash is in General Punctuation.
                    return@InputFilter ""
                }
            }
            // Null keeps the input exactly as typed.
            null
        }
        // setFilters replaces any filters already on the field with this single one.
        binding.editAddress.setFilters(arrayOf<InputFilter>(filter))

        binding.tvNextStep.setOnClickListener {
            // With no relationship chosen, the tap does nothing and shows no message.
            if (!::relationship.isInitialized) return@setOnClickListener
            // A fresh map on each tap, so values from an earlier attempt are not carried over.
            requestMap = HashMap<String,Any>()
            requestMap["alipay_id"] = binding.editAlipayId.text.trim().toString()
            requestMap["first_name"] = binding.editFirstNameEn.text.trim().toString()
            requestMap["sur_name"] = binding.editLastNameEn.text.trim().toString()
            requestMap["address"] = binding.editAddress.text.trim().toString()
            requestMap["relationship"] = relationship
            requestMap["addr_type"] = "ALIPAY"
            // This only validates; the add or update call is made by the payoutsValidateResult
            // observer.
            mVM.payoutsValidate(requestMap)
        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.payoutsValidateResult.observe(this){
            // Only the exact string "succeed" moves on to saving; any other value is ignored here.
            if("succeed"== it){
                if(payAddrResp!=null){
                    // The id goes into the same map that was validated, so an update sends the
                    // validated fields plus the id.
                    requestMap["id"] = payAddrResp!!.id
                    mVM.update_pay_addr(requestMap)
                }else
                    mVM.add_pay_addr(requestMap)
            }
        }
        // Any emission closes the screen, whereas the update path below waits for "succeed".
        mVM.addPayAddrResp.observe(this){
            finish()
        }
        mVM.updatePayAddrResp.observe(this){
            if("succeed"== it){
                finish()
            }
        }
    }

    /**
     * Builds 14 label/value pairs in the same order as the cases in setEditRelation. A new
     * relation has to be added in both places to show up in the picker and in the field.
     */
    private fun showChooseRelationDialog() {
        val relationList: MutableList<Map<String, String>> = ArrayList()
        var map: MutableMap<String, String> = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type1),
            "value" to "Parents")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type2),
            "value" to "Siblings")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type3),
            "value" to "Other Relatives")
        relationList.add(map)

        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type4),
            "value" to "Supplier")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type5),
            "value" to "Employee")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type6),
            "value" to "Spouse")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type7),
            "value" to "Friends")
        relationList.add(map)

         map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type8),
            "value" to "Employer")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type9),
            "value" to "Child")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type10),
            "value" to "Self")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type11),
            "value" to "Business Partner")
        relationList.add(map)

        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type12),
            "value" to "Agent")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type13),
            "value" to "Creditor")
        relationList.add(map)
        map = mutableMapOf<String, String>("name" to resources.getString(R.string.alipay_address_relation_type14),
            "value" to "Others")
        relationList.add(map)

        // A new bottom dialog is created on each tap and replaces the previous reference.
        commonDialog = DialogUtil.showBottom(this, R.layout.dialog_alipay_relation)
        val linearRoot: LinearLayout = commonDialog.findViewById(R.id.linear_root)
        // Clears any children from the layout file so only the generated rows are shown.
        linearRoot.removeAllViews()
        for (relation in relationList) {
            val inflaterView: View = layoutInflater.inflate(R.layout.item_unionpay_use, linearRoot, false)
            linearRoot.addView(inflaterView)
            val itemBinding: ItemUnionpayUseBinding = ItemUnionpayUseBinding.bind(inflaterView)
            itemBinding.tvName.text = relation["name"]
            // The row's own map is stored in its tag so the shared click code can read back which
            // relation was tapped.
            inflaterView.tag = relation
            inflaterView.setOnClickListener {
                commonDialog.dismiss()
                val relationMap = it.tag as Map<String, String>

                // Stores the server value; setEditRelation then derives the label from it again.
                relationship = relationMap["value"] as String
                setEditRelation()
            }
        }
    }

    /**
     * Only the Alipay id is trimmed before the empty check, so a first name of "  " counts as
     * filled while an id of "  " does not. Relationship is not checked here; the guard in the
     * next-step handler covers it.
     */
    private fun judgeNextStepIsEnable() {
        binding.tvNextStep.isEnabled =
            binding.editAlipayId.text.toString().trim().isNotEmpty()
                    && binding.editFirstNameEn.text.toString().isNotEmpty()
                    && binding.editLastNameEn.text.toString().isNotEmpty()
                    && binding.editAddress.text.toString().isNotEmpty()
    }

}
