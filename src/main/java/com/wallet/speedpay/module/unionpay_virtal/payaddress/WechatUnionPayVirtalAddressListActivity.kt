/*
 * Shows the user's WeChat payees in a list and lets them add, pick or delete one. The list is
 * fetched through the view model each time the screen resumes, and its LiveData results are pushed
 * into the RecyclerView. Tapping a row stores that payee on the application object and opens the
 * transfer screen. Deleting asks for confirmation, sends the payee's serial number, then fetches
 * the list again.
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
import com.wallet.speedpay.databinding.ActivityWechatUnionpayVirtalAddressListBinding
import com.wallet.speedpay.databinding.ItemUnipayVirtalAddressBinding
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPayeeItemResp
import com.wallet.speedpay.module.unionpay_virtal.remittance.WechatUnionVirtalTransActivity

class WechatUnionPayVirtalAddressListActivity : BaseActivity() {
    /**
     * Created directly and held for the activity's lifetime; initObservable subscribes to its
     * LiveData, which it feeds from inquiry and delete calls.
     */
    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()

    lateinit var binding: ActivityWechatUnionpayVirtalAddressListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWechatUnionpayVirtalAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObservable()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate means the list also refreshes on return from the
        // add screen or the transfer screen.
        mVM.wechat_payee_inquiry()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.llAdd.setOnClickListener {
            startActivityWidthObject(this, WechatUnionPayVirtalAddressDetailActivity::class.java, null)}
        initAdapter()
    }

    private fun initAdapter() {
        binding.rcRecord.linear().divider {
            setDivider(10, true)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }.setup {
            addType<WechatPayeeItemResp>(R.layout.item_wechat_unipay_virtal_address)
            // Each bound row hides its image and shows the payee's first name joined directly to
            // the last name, plus the account number.
            onBind {
                getBinding<ItemUnipayVirtalAddressBinding>().run {
                    image.visibility= View.GONE
                }
                getBinding<ItemUnipayVirtalAddressBinding>().run {
                    tvName.text = getModel<WechatPayeeItemResp>().payeeFirstName+getModel<WechatPayeeItemResp>().payeeLastName
                }
                getBinding<ItemUnipayVirtalAddressBinding>().run {
                    tvCardNumber.text = getModel<WechatPayeeItemResp>().payeeAccountNo
                }


            }
            onClick(R.id.root) {
                val item=getModel<WechatPayeeItemResp>()
                // The intent below carries no extras, so the selected payee reaches the next
                // screen only through this shared application field.
                MyApplication.getInstance().mWechatPayeeItemResp =item
                startActivityWidthObject(this@WechatUnionPayVirtalAddressListActivity, WechatUnionVirtalTransActivity::class.java, null)
            }
            onClick(R.id.btnDelete) {
                val tip = this@WechatUnionPayVirtalAddressListActivity.getString(R.string.wallet_union_pay_address_list_delete_tip)
                // The delete runs only after the user confirms; its result is handled by the
                // payeeDeleteResp observer, not here.
                showTwoBtnCustomDialog(tip,"") {
                    val map=HashMap<String,Any>()
                    map["payee_serial_no"]=getModel<WechatPayeeItemResp>().payeeSerialNo
                    mVM.payee_delete(map)
                    dismissCustomDialog()
                }
            }
        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) { err ->
            showOneBtnCustomDialog(err)
        }
        mVM.wechatPayeeInquiryResp.observe(this) {
            if (it != null)
               // A null response is skipped, so the list keeps showing its previous items.
               binding.rcRecord.setModels(it)
        }
        // Reload the WeChat payee list after a deletion
        mVM.payeeDeleteResp.observe(this){
            mVM.wechat_payee_inquiry()
        }
    }
}
