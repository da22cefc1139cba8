/*
 * Collects the purpose and the source of funds for a payout request received through the
 * "fromData" extra, then hands that request to the confirm screen. Each choice is made in a bottom
 * dialog. The dialog's row click writes a code into createPayoutReq and shows a readable label in
 * the matching text field. A shared text watcher re-checks both fields after every change and
 * enables the next-step button only when both are filled. Purpose options are not built locally: a
 * row tap asks the view model for them, and the dialog opens when payoutsPurposeResp emits.
 */
package com.wallet.speedpay.module.unionpay.transfer

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout

import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayInputInfoBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.unionpay.UnionPayViewModel
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil

class UnionTransInputInfoActivity : BaseActivity() {
    lateinit var binding: ActivityUnionpayInputInfoBinding
    /**
     * Created directly; its LiveData outputs are only consumed through the observers registered in
     * initObservable.
     */
    private val mVM = UnionPayViewModel()
    /**
     * Mutated in place by the two dialogs (purpose, source_of_funds) and passed on unchanged
     * otherwise.
     */
    private lateinit var createPayoutReq: CreatePayoutReq
    /**
     * Shared by both dialogs and reassigned on each show, so a row click always dismisses the
     * dialog opened most recently.
     */
    private lateinit var commonDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayInputInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is missing or of another type, so callers must always
        // supply a CreatePayoutReq here.
        createPayoutReq = intent.getSerializableExtra("fromData") as CreatePayoutReq
        initView()
        initObservable()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.llChooseUse.setOnClickListener {
            // Only requests the list; showChooseUseDialog runs later from the payoutsPurposeResp
            // observer.
            mVM.payoutsPurpose("UNIONPAY")
        }
        binding.llChooseSource.setOnClickListener {
            showSourceDialog()
        }

        // Also fires when the dialogs set the text in code, which is how a pick re-evaluates the
        // button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }
        }
        binding.editChooseSource.addTextChangedListener(watcher)
        binding.editChooseUse.addTextChangedListener(watcher)
        binding.tvNextStep.setOnClickListener {
            startActivityWidthObject(this, UnionTransSureActivity::class.java, createPayoutReq)
        }
    }

    /**
     * Each row's tag holds its own map, so the click handler reads back the entry that was tapped
     * rather than a loop variable.
     */
    private fun showChooseUseDialog(purposeList: List<HashMap<String, String>>) {
        commonDialog = DialogUtil.showBottom(this, R.layout.dialog_unipay_use)
        val linearLayout = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        // Clears whatever the dialog layout already contains before the rows are appended.
        linearLayout.removeAllViews()
        for (contentMap in purposeList) {
            val view = layoutInflater.inflate(R.layout.item_unionpay_use, linearLayout, false)
            linearLayout.addView(view)
            val bindingItem = ItemUnionpayUseBinding.bind(view)
            bindingItem.tvName.text = getPayoutsPurposeName(contentMap)
            view.tag = contentMap
            view.setOnClickListener {
                commonDialog.dismiss()
                // The request always gets the English name, whatever the display language; the !!
                // throws if that key is absent.
                createPayoutReq.purpose = (it.tag as HashMap<String, String>)["purpose_name_en"]!!
                binding.editChooseUse.text = getPayoutsPurposeName(it.tag as HashMap<String, String>)
            }
        }
    }

    // Language type 2 uses the Chinese name, 4 the English one, anything else the Hong Kong one
    fun getPayoutsPurposeName(map: HashMap<String, String>): String {
        // Each branch throws via !! if the map lacks the key for the current language.
        return when (MultiLanguageUtil.getInstance().getLanguageType(baseContext)) {
            MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED -> map["purpose_name_zh"]!!
            MultiLanguageUtil.LANGUAGE_EN -> map["purpose_name_en"]!!
            else -> map["purpose_name_zh_hk"]!!
        }
    }

    /**
     * Offers seven fixed entries: the label is a localized string, and the value is the code
     * stored in source_of_funds. For example, tapping the wages row sets source_of_funds to
     * "wages" and shows the localized wages text.
     */
    private fun showSourceDialog() {
        val dataMap1 = mapOf(
            "name" to resources.getString(R.string.unipay_type1_incode),
            "value" to "income"
        )
        val dataMap2 = mapOf(
            "name" to resources.getString(R.string.unipay_type1_household),
            "value" to "household"
        )
        val dataMap3 = mapOf(
            "name" to resources.getString(R.string.unipay_type1_friends_loan),
            "value" to "friends-loan"
        )
        val dataMap4 = mapOf(
            "name" to resources.getString(R.string.unipay_type1_company_fund),
            "value" to "company-fund"
        )
        val dataMap5 = mapOf(
            "name" to resources.getString(R.string.unipay_type1_personal_investment),
            "value" to "personal-investment"
        )
        val dataMap6 = mapOf(
            "name" to resources.getString(R.string.unipay_type1_personal_savings),
            "value" to "personal-savings"
        )
        val dataMap7 =
            mapOf("name" to resources.getString(R.string.unipay_type1_wages), "value" to "wages")
        // Array order is the order of rows in the dialog.
        val sourceList = arrayOf(
            dataMap1,
            dataMap2,
            dataMap3,
            dataMap4,
            dataMap5,
            dataMap6,
            dataMap7
        )
        commonDialog = DialogUtil.showBottom(this, R.layout.dialog_unipay_source)
        val linearLayout = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        linearLayout.removeAllViews()
        for (contentMap in sourceList) {
            val view = layoutInflater.inflate(R.layout.item_unionpay_use, linearLayout, false)
            linearLayout.addView(view)
            val bindingItem = ItemUnionpayUseBinding.bind(view)
            bindingItem.tvName.text = contentMap["name"]
            view.tag = contentMap
            view.setOnClickListener {
                commonDialog.dismiss()
                createPayoutReq.source_of_funds =
                    (it.tag as Map<String, String>)["value"]!!
                binding.editChooseSource.text =
                    (it.tag as Map<String, String>)["name"]!!
            }
        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            // A null emission would throw here.
            showProgressDialog(it!!)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.payoutsValidateResult.observe(this) {
            // Navigation happens only for the exact string "succeed"; any other value is ignored,
            // and null throws.
            if ("succeed" == it!!)
                startActivityWidthObject(this, UnionTransSureActivity::class.java, createPayoutReq)
        }
        mVM.payoutsPurposeResp.observe(this) {
            // Every non-null emission opens a fresh dialog.
            if (null != it) showChooseUseDialog(it)
        }
    }

    private fun judgeNextStepIsEnable() {
        // Both fields must be non-empty; with a source chosen but no purpose, the button stays
        // disabled.
        binding.tvNextStep.isEnabled =
            binding.editChooseSource.text.toString().isNotEmpty() && binding.editChooseUse.text.toString().isNotEmpty()
    }
}
