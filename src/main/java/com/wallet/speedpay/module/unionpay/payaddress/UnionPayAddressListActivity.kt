/*
 * Shows the user's saved pay addresses in a paged list and passes the chosen one on to the
 * transfer input screen. The activity reads a CreatePayoutReq from the intent, asks the view model
 * for pages of addresses and appends each page it observes to allRows before rebinding the list.
 * Each resume, pull-to-refresh or observed delete clears allRows and starts again at page one.
 * Tapping a row sets the request's destination and forwards the request, while the edit and delete
 * buttons act on that row's model.
 */
package com.wallet.speedpay.module.unionpay.payaddress

import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayAddressListBinding
import com.wallet.speedpay.databinding.ItemUnipayAddressBinding
import com.wallet.speedpay.module.unionpay.UnionPayViewModel
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.module.unionpay.entity.req.Destination
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp
import com.wallet.speedpay.module.unionpay.transfer.UnionTransInputInfoActivity
import java.io.Serializable

class UnionPayAddressListActivity :BaseActivity() {
    lateinit var binding : ActivityUnionpayAddressListBinding
    private val allRows = mutableListOf<PayAddrResp>()
    val mVM = UnionPayViewModel()
    var pageNo = 1 //page
    val  pageSize = 100  //pageSize
    lateinit var createPayoutReq: CreatePayoutReq
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast fails if the "fromData" extra is missing or holds another type, so callers must
        // always supply a CreatePayoutReq.
        createPayoutReq = intent.getSerializableExtra("fromData") as CreatePayoutReq
        initView()
        initObservable()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means the list is fetched again whenever the activity returns to the
        // front, for example after the detail screen closes.
        refresh()
    }

    private fun initView(){
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.llAdd.setOnClickListener {
            startActivityWidthObject(this@UnionPayAddressListActivity , UnionPayAddressDetailActivity::class.java ,null)
        }
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number follows the rows already loaded, so the next page is fetched and a
            // page that failed is asked for again.
            pageNo = allRows.size / pageSize + 1
            // For example, with 200 rows loaded, page 3 is requested.
            mVM.get_pay_addr(pageNo , pageSize)

        }
        initAdapter()
    }

    private fun refresh(){
        // The observer turns load-more off once every row is loaded, so a fresh start has to turn
        // it back on.
        binding.refreshLayout.setEnableLoadMore(true)
        pageNo = 1
        // Old rows are cleared and the adapter is told at once, so stale entries don't linger
        // until the first page arrives.
        allRows.clear()
        binding.rcRecord.adapter?.notifyDataSetChanged()
        mVM.get_pay_addr(pageNo , pageSize)
    }

    private fun initAdapter(){
        binding.rcRecord.linear().divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(10, true)
            startVisible = true
            endVisible = true
        }.setup {
            addType<PayAddrResp>(R.layout.item_unipay_address)
            onBind {
                val binding = getBinding<ItemUnipayAddressBinding>()
                binding.tvName.text = getModel<PayAddrResp>().sur_name_cn +getModel<PayAddrResp>().first_name_cn
                val bankCardNo = getModel<PayAddrResp>().account_number
                // account_number needs at least four characters. For example, "6222001234" is
                // shown as "**** 1234".
                val accountNo = bankCardNo.subSequence(bankCardNo.length - 4, bankCardNo.length)
                binding.tvCardNumber.text =  "**** ${accountNo}"
            }
            onClick(R.id.root){
                val data = getModel<PayAddrResp>()
                val destination = Destination(data.account_number , data.address ,
                    data.first_name, data.first_name_cn, data.sur_name,data.sur_name_cn,"UNIONPAY")
                // The shared request object is changed in place, so the row tapped last decides
                // the destination that is sent on.
                createPayoutReq.destination = destination
                startActivityWidthObject(this@UnionPayAddressListActivity, UnionTransInputInfoActivity::class.java, createPayoutReq)

            }
            onClick(R.id.btnUpdate){

                // The row's own model is handed to the detail screen, where the add button passes
                // null.
                startActivityWidthObject(this@UnionPayAddressListActivity, UnionPayAddressDetailActivity::class.java, getModel<Serializable>())
            }
            onClick(R.id.btnDelete){
                val content =  getString(R.string.wallet_union_pay_address_list_delete_tip)
                showTwoBtnCustomDialog(content ,""){
                    val req = HashMap<String, Any>()
                    // Only the row's id is sent. A successful delete reaches the delPayAddrResp
                    // observer, which reloads the list.
                    req.put("id", getModel<PayAddrResp>().id)
                    mVM.del_pay_addr(req)
                    dismissCustomDialog()
                }
            }

        }
    }

    private fun initObservable(){
        mVM.isShowProgress.observe(this){
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this){
            // Both spinners are stopped so a failed refresh or page load doesn't leave the layout
            // stuck loading.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            showOneBtnCustomDialog(it)
        }
        mVM.getPayAddrResp.observe(this){ pageRes ->
            val rows = pageRes?.rows
            if (rows != null) {
                allRows.addAll(rows)
            }
            // For example, with a total of 120, pages of 100 and then 20 bring allRows to 120, and
            // load-more is turned off.
            if (allRows.size >= pageRes!!.total) {
                binding.refreshLayout.setEnableLoadMore(false)
            }
            // The whole accumulated list is rebound, not just the new page.
            binding.rcRecord.setModels(allRows)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        mVM.delPayAddrResp.observe(this){
            refresh()
        }
    }

}
