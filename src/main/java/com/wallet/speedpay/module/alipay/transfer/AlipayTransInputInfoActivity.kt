/*
 * Collects the source of funds and the purpose for an Alipay payout, writing each choice into the
 * CreatePayoutReq received under "fromData" and showing its label in a field. Purposes come from
 * the view model: tapping the purpose row requests them, and the observed payoutsPurposeResp then
 * opens a bottom dialog listing them. Sources come from a fixed local list. One TextWatcher on
 * both fields enables the next button only when both are filled, and that button forwards the
 * updated request to AlipayTransSureActivity, while a "succeed" payoutsValidateResult opens
 * UnionTransSureActivity with the same request.
 */
package com.wallet.speedpay.module.alipay.transfer

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityAlipayInputInfoBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.alipay.AlipayViewMoodel
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.module.unionpay.transfer.UnionTransSureActivity
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil

class AlipayTransInputInfoActivity : BaseActivity() {
    lateinit var binding: ActivityAlipayInputInfoBinding
    /**
     * A new instance is made for each activity instance, and only this activity observes its
     * LiveData.
     */
    private var mVM: AlipayViewMoodel = AlipayViewMoodel()
    /**
     * Holds whichever bottom dialog was opened last; each row's click handler dismisses it through
     * this field.
     */
    private lateinit var commonDialog: Dialog
    private lateinit var createPayoutReq: CreatePayoutReq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlipayInputInfoBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The cast throws if the extra is missing or of another type; both dialogs then change
        // this same object in place.
        createPayoutReq = intent.getSerializableExtra("fromData") as CreatePayoutReq
        initView()
        initObservable()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.llChooseUse.setOnClickListener(View.OnClickListener {
            // Only requests the list; the dialog opens later, from the payoutsPurposeResp
            // observer, once a non-null list arrives.
            mVM.payoutsPurpose("ALIPAY")
        })
        binding.llChooseSource.setOnClickListener(View.OnClickListener {
            showSourceDialog()
        })
        //下一步按钮只有在资金来源和用途都已选择时才可点击
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs after the text is set, including when a dialog fills a field in code, so the
            // check sees the final value.
            override fun afterTextChanged(s: Editable) {
                judgeNextStepIsEnable()
            }
        }
        binding.editChooseSource.addTextChangedListener(watcher)
        binding.editChooseUse.addTextChangedListener(watcher)

        // Forwards the request with both chosen values; no validation call is made on this path.
        binding.tvNextStep.setOnClickListener(View.OnClickListener {
            BaseActivity.startActivityWidthObject(
                this@AlipayTransInputInfoActivity,
                AlipayTransSureActivity::class.java,
                createPayoutReq
            )
        })
    }

    private fun showChooseUseDialog(list: List<HashMap<String, String>>) {
        // Each call builds a new dialog and overwrites commonDialog.
        commonDialog = DialogUtil.showBottom(this@AlipayTransInputInfoActivity, R.layout.dialog_unipay_use)
        var linearRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        // Clears the layout's existing children so only the rows added below are shown.
        linearRoot.removeAllViews()

        for (purpose in list) {
            var item =
                layoutInflater.inflate(
                    R.layout.item_unionpay_use,
                    linearRoot,
                    false
                )
            linearRoot.addView(item)
            var bindItem = ItemUnionpayUseBinding.bind(item)
            val name = getPayoutsPurposeName(purpose)

            bindItem.tvName.text = name
            // The handler reads the purpose map back from this tag.
            item.setTag(purpose)
            item!!.setOnClickListener(View.OnClickListener {
                commonDialog.dismiss()
                // The request always gets the English name, whatever the display language; for
                // example, a simplified-Chinese UI shows purpose_name_zh but sends
                // purpose_name_en. The !! throws if that key is absent.
                createPayoutReq.purpose = (it.tag as HashMap<String, String>).get("purpose_name_en")!!
                binding.editChooseUse.text = getPayoutsPurposeName(it.tag as HashMap<String, String>)
            })
        }
    }

    /**
     * Picks the label by language: simplified Chinese uses purpose_name_zh, English uses
     * purpose_name_en, and any other type uses purpose_name_zh_hk; a missing key throws.
     */
    fun getPayoutsPurposeName(purposeMap: HashMap<String, String>): String {
        var name = ""
        var languageType: Int = MultiLanguageUtil.getInstance().getLanguageType(baseContext)
        when(languageType) {
            MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED -> name = purposeMap.get("purpose_name_zh")!!
            MultiLanguageUtil.LANGUAGE_EN -> name = purposeMap.get("purpose_name_en")!!
            else -> name = purposeMap.get("purpose_name_zh_hk")!!
        }
        return name
    }

    private fun showSourceDialog() {
        var sourceList: List<Map<String?, String?>> = arrayListOf<Map<String?, String?>>(
            mapOf(
                "name" to resources.getString(R.string.unipay_type1_incode),
                "value" to "income"
            ),
            mapOf(
                "name" to resources.getString(R.string.unipay_type1_household),
                "value" to "household"
            ),
            mapOf(
                "name" to resources.getString(R.string.unipay_type1_friends_loan),
                "value" to "friends-loan"
            ),
            mapOf(
                "name" to resources.getString(R.string.unipay_type1_company_fund),
                "value" to "company-fund"
            ),
            mapOf(
                "name" to resources.getString(R.string.unipay_type1_personal_investment),
                "value" to "personal-investment"
            ),
            mapOf(
                "name" to resources.getString(R.string.unipay_type1_personal_savings),
                "value" to "personal-savings"
            ),
            mapOf(
                "name" to resources.getString(R.string.unipay_type1_wages),
                "value" to "wages"
            )
        )
        commonDialog = DialogUtil.showBottom(this@AlipayTransInputInfoActivity, R.layout.dialog_unipay_source)
        var linearRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        linearRoot.removeAllViews()

        // The range 0..6 matches the seven entries above; changing the list size means changing
        // this range, or rows are skipped or indexing throws.
        for (i in 0..6) {
            val source = sourceList[i]
            var item =
                layoutInflater.inflate(
                    R.layout.item_unionpay_use,
                    linearRoot,
                    false
                )
            linearRoot.addView(item)
            var bindItem = ItemUnionpayUseBinding.bind(item)
            // A missing name would show as the text "null" rather than failing.
            bindItem.tvName.text = source["name"].toString()
            item.setTag(source)
            item!!.setOnClickListener(View.OnClickListener {
                commonDialog.dismiss()
                // The request gets the fixed value, such as "friends-loan", while the field shows
                // the localized name.
                createPayoutReq.source_of_funds = (it.tag as Map<String, String?>)["value"]!!
                binding.editChooseSource.text = (it.tag as Map<String, String?>)["name"]!!
            })
        }
    }

    private fun initObservable() {
        // Throws if a null is posted.
        mVM.isShowProgress.observe(this, Observer { it -> showProgressDialog(it!!) })
        mVM.errorMsg.observe(this, Observer { it -> showOneBtnCustomDialog(it) })

        mVM.payoutsValidateResult.observe(this, Observer { it ->
            if ("succeed" == it!!) {
                BaseActivity.startActivityWidthObject(this@AlipayTransInputInfoActivity, UnionTransSureActivity::class.java, createPayoutReq)
            }
        })
        mVM.payoutsPurposeResp.observe(this, Observer { it ->
            it?.let { showChooseUseDialog(it) }
        })
    }

    private fun judgeNextStepIsEnable() {
        // Both fields need at least one character; for example, with a source chosen but no
        // purpose, the button stays disabled.
        binding!!.tvNextStep.isEnabled =
            0 < binding!!.editChooseSource.text.toString().length && 0 < binding!!.editChooseUse.text.toString().length
    }
}
