/*
 * Shows a paged list of saved Alipay payout addresses and lets the user pick, edit or delete one.
 * A CreatePayoutReq arrives in the intent under "fromData", and picking a row fills its
 * destination and forwards the request to the transfer input screen. Resuming, pull-to-refresh and
 * a delete result all clear the collected rows and ask the view model for page 1, while load-more
 * asks for the next page. The page observer appends each page's rows to allRows, hands the whole
 * list to the RecyclerView and turns load-more off once the row count reaches the server's total.
 */
package com.wallet.speedpay.module.alipay.payaddress

import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityAlipayAddressListBinding
import com.wallet.speedpay.databinding.ItemAlipayAddressBinding
import com.wallet.speedpay.module.alipay.AlipayViewMoodel
import com.wallet.speedpay.module.alipay.transfer.AlipayTransInputInfoActivity
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.module.unionpay.entity.req.Destination
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp

/**
 * 付款到的地址列表
 */
class AliPayAddressListActivity : BaseActivity() {
    lateinit var binding: ActivityAlipayAddressListBinding
    private val mVM = AlipayViewMoodel()
    var pageNo = 1
    val pageSize = 100
    private val allRows = mutableListOf<PayAddrResp>()

    lateinit var createPayoutReq: CreatePayoutReq
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlipayAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast has no null fallback, so this screen must be started with a CreatePayoutReq
        // under "fromData" or onCreate throws.
        createPayoutReq = intent.getSerializableExtra("fromData") as CreatePayoutReq
        initView()
        initObservable()
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up addresses added or edited in the detail screen once
        // the user comes back.
        refresh()
    }

    private fun initView() {
        this.setStatusBarHeight(binding.titleBar.llStatusBar)

        binding.llAdd.setOnClickListener {
            startActivityWidthObject(this@AliPayAddressListActivity, AliPayAddressDetailActivity::class.java, null)
        }

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number follows the rows already loaded, so the next page is fetched and a
            // page that failed is asked for again.
            pageNo = allRows.size / pageSize + 1
            // With 100 rows loaded, 100 / 100 + 1 gives page 2; if that request fails, allRows
            // still holds 100 rows, so the retry asks for page 2 again.
            mVM.get_pay_addr(pageNo, pageSize)
        }
        initAdapter()
    }

    private fun refresh() {
        // Load-more is switched back on because the page observer may have turned it off after an
        // earlier load reached the total.
        binding.refreshLayout.setEnableLoadMore(true)
        pageNo = 1
        // The observer appends every response to allRows, so without this clear the new first page
        // would land after the old rows.
        allRows.clear()
        binding.rcRecord.adapter?.notifyDataSetChanged()
        mVM.get_pay_addr(pageNo, pageSize)
    }


    private fun initAdapter() {
        binding.rcRecord.linear().divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(10, true)
            startVisible = true
            endVisible = true
        }.setup {
            addType<PayAddrResp>(R.layout.item_alipay_address)

            onBind {
                // Surname comes first and the two parts are joined with no separator.
                getBinding<ItemAlipayAddressBinding>().tvName.text = getModel<PayAddrResp>().sur_name + getModel<PayAddrResp>().first_name


                getBinding<ItemAlipayAddressBinding>().tvCardNumber.text = getModel<PayAddrResp>().alipay_id

            }


            onClick(R.id.root) {
                val pay = getModel<PayAddrResp>()

                // This replaces the destination on the shared request, so choosing another row
                // later overwrites the earlier choice.
                this@AliPayAddressListActivity.createPayoutReq.destination = Destination(
                    alipay_id = pay.alipay_id,
                    address = pay.address,
                    first_name = pay.first_name,
                    sur_name = pay.sur_name,
                    addr_type = "ALIPAY",
                    relationship = pay.relationship
                )

                startActivityWidthObject(this@AliPayAddressListActivity, AlipayTransInputInfoActivity::class.java, this@AliPayAddressListActivity.createPayoutReq)
            }

            onClick(R.id.btnUpdate) {
                // The row's model is passed so the detail screen edits this address, whereas the
                // add button passes null.
                startActivityWidthObject(this@AliPayAddressListActivity, AliPayAddressDetailActivity::class.java, getModel<PayAddrResp>())
            }


            onClick(R.id.btnDelete) {
                this@AliPayAddressListActivity.showTwoBtnCustomDialog(this@AliPayAddressListActivity.getString(com.wallet.speedpay.R.string.wallet_union_pay_address_list_delete_tip),
                    "",
                    {
                        val param = HashMap<String, Any>()
                        // Only the id is sent; the list is reloaded when delPayAddrResp emits.
                        param["id"] = getModel<PayAddrResp>().id
                        mVM.del_pay_addr(param)
                        this@AliPayAddressListActivity.dismissCustomDialog()
                    })
            }
        }
    }


    private fun initObservable() {
        mVM.apply {
            isShowProgress.observe(this@AliPayAddressListActivity) {
                showProgressDialog(it)
            }

            errorMsg.observe(this@AliPayAddressListActivity) {
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load-more.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showOneBtnCustomDialog(it)
            }


            getPayAddrResp.observe(this@AliPayAddressListActivity) {
                it?.rows?.apply {
                    allRows.addAll(this)
                }
                // With a total of 230 and pages of 100, allRows reaches 230 after page 3 and
                // load-more is turned off.
                if (allRows.size >= it!!.total) {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                binding.rcRecord.setModels(allRows)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            delPayAddrResp.observe(this@AliPayAddressListActivity) {
                // Reloading from page 1 drops the deleted row and keeps the page number derived
                // from allRows correct.
                refresh()
            }
        }
    }
}
