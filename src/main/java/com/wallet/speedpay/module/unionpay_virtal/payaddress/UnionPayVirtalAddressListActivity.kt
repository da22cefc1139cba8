/*
 * Shows the user's saved payees as a list and lets them add, pick or delete one. The list is
 * fetched from the view model on each resume, and the inquiry LiveData replaces the list's rows.
 * Tapping a row stores that payee on the application object and opens the transfer screen. The
 * delete button asks for confirmation and sends the payee's serial number for deletion, and a
 * delete response triggers a new inquiry. Progress and error LiveData from the same view model
 * drive the dialogs.
 */
package com.wallet.speedpay.module.unionpay_virtal.payaddress

import android.os.Bundle
import android.view.View
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayVirtalAddressListBinding
import com.wallet.speedpay.databinding.ItemUnipayVirtalAddressBinding
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PayeeItemResp
import com.wallet.speedpay.module.unionpay_virtal.remittance.UnionVirtalTransActivity

class UnionPayVirtalAddressListActivity: BaseActivity() {
    lateinit var binding: ActivityUnionpayVirtalAddressListBinding
    var mVM = UnionPayVirtalViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayVirtalAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObservable()
    }

    override fun onResume() {
        super.onResume()
        // This runs on first display and again on return from the add or transfer screens, so
        // changes made there appear in the list.
        mVM.payee_inquiry()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.llAdd.setOnClickListener {
            startActivityWidthObject(this, UnionPayVirtalAddressDetailActivity::class.java, null)
        }
        initAdapter()
    }

    private fun initAdapter() {
        binding.rcRecord.linear().divider {
            setOrientation(DividerOrientation.VERTICAL)
            setDivider(10, true)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            addType<PayeeItemResp>(R.layout.item_unipay_virtal_address)
            onBind {
                getBinding<ItemUnipayVirtalAddressBinding>().run {
                    image.visibility = View.GONE
                    var info: PayeeItemResp = getModel<PayeeItemResp>()
                    // The first and last names are joined with no space between them, so "Li" and
                    // "Wei" show as "LiWei".
                    tvName.text = info.payeeFirstName + info.payeeLastName
                    // Only the last four characters are shown, so a card number ending in 1234
                    // displays as "**** 1234".
                    tvCardNumber.text = "**** " + info.payeeCardNo.subSequence(
                        info.payeeCardNo.length - 4, info.payeeCardNo.length)
                }
            }
            onClick(R.id.root) {
                val info = getModel<PayeeItemResp>()
                // The payee is handed over through the application singleton rather than the
                // intent, since the intent extra is null, so the transfer screen reads it from
                // there.
                MyApplication.getInstance().mUnionPayVirtalTrans_PayeeItemResp = info
                startActivityWidthObject(this@UnionPayVirtalAddressListActivity, UnionVirtalTransActivity::class.java, null)
            }
            onClick(R.id.btnDelete) {
                showTwoBtnCustomDialog(
                    getString(R.string.wallet_union_pay_address_list_delete_tip), ""
                ) {
                    val map = HashMap<String, Any>()
                    // The serial number is what identifies the clicked payee in the delete
                    // request.
                    map["payee_serial_no"] = getModel<PayeeItemResp>().payeeSerialNo
                    mVM.payee_delete(map)
                    dismissCustomDialog()
                }
            }
        }
    }

    /**
     *  订阅并实现监听事件
     */
    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it!!)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.payeeInquiryResp.observe(this) {
            // A null result leaves the rows already shown unchanged.
            it?.let {
                binding.rcRecord.setModels(it)
            }
        }
        // The response content is ignored, and any emission refetches the list so the deleted
        // payee disappears.
        mVM.payeeDeleteResp.observe(this) {
            mVM.payee_inquiry()
        }
    }
}
