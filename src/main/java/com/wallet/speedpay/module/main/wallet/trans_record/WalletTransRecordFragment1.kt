/*
 * Shows a paged list of payout records with pull-to-refresh and load-more. The refresh listener
 * clears the shared list and resets the page token, then queryTransRecord asks the view model for
 * a page. The view model's next-page-token LiveData then stops both loading indicators, redraws
 * the list from payoutsQueryResult and toggles the empty-state view. An empty token marks the last
 * page and turns load-more off until the next refresh.
 */
package com.wallet.speedpay.module.main.wallet.trans_record

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseFragment
import com.wallet.speedpay.databinding.FragmentWalletTransRecord1Binding
import com.wallet.speedpay.databinding.ItemWalletTradeRecordBinding
import com.wallet.speedpay.module.main.wallet.WalletViewModel
import com.wallet.speedpay.module.unionpay.entity.resp.Payout
import com.wallet.speedpay.module.unionpay.transfer.UnionTransDetailActivity
import com.wallet.speedpay.util.TimeUtils

class WalletTransRecordFragment1 : BaseFragment() {

    lateinit var binding: FragmentWalletTransRecord1Binding
    /**
     * Its payoutsQueryResult list is the same instance the adapter displays, so list changes
     * appear after notifyDataSetChanged.
     */
    private val mVM: WalletViewModel = WalletViewModel()

    /**
     * An empty token requests the first page.
     */
    private var nextPageToken = "";

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWalletTransRecord1Binding.inflate(inflater)
        init()
        return binding.root
    }

    fun init() {

        initView()

        initObservable()

        // Fires the refresh listener below, which loads the first page.
        binding.refreshLayout.autoRefresh()

    }


    private fun initView() {

        binding.rcRecord.linear()
            .divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(1, true)
                startVisible = true
                endVisible = true
            }
            .setup {
                addType<Payout>(R.layout.item_wallet_trade_record)
                onBind {
                    val itemBinding = getBinding<ItemWalletTradeRecordBinding>()
                    val item = getModel<Payout>()
                    // Shown as a debit, e.g. sourceAmount 10 with currency USD gives "-10 USD".
                    itemBinding.tvTradeAmount.text = "-${item.sourceAmount} ${item.sourceCurrency}"
                    itemBinding.tvTradeTime.text = TimeUtils.ISOTimeToFormat(item.created)
                    // Statuses other than these three show an empty label.
                    itemBinding.tvTradeStatus.text = when(item.status){
                        "processing" -> getString(R.string.wallet_01_wallet_record_trans_status)
                        "failed" -> getString(R.string.wallet_01_wallet_record_trans_status_fail)
                        "cancelled" -> getString(R.string.wallet_01_wallet_record_trans_status_void)
                        else -> {""}
                    }
                    itemBinding.tvTradeType.text =  getString(R.string.wallet_01_wallet_record_trans_list_type5)

                }

                onClick(R.id.root) {
                    // Opens the detail screen with the tapped payout's id.
                    startActivityWidthObject(activity, UnionTransDetailActivity::class.java, getModel<Payout>().id)
                }
            }
            .setModels(mVM.payoutsQueryResult)

        binding.refreshLayout.setOnRefreshListener {
            // Re-enables load-more, which the observer turns off after the last page.
            binding.refreshLayout.setEnableLoadMore(true)
            // The list is cleared in place, not replaced, so the adapter keeps its reference.
            mVM.payoutsQueryResult.clear()
            binding.rcRecord.adapter?.notifyDataSetChanged()
            nextPageToken = ""
            queryTransRecord()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            queryTransRecord()
        }

    }


    private fun initObservable() {
        mVM.errorMsg.observe(viewLifecycleOwner) {
            showOneBtnCustomDialog(it)
        }

        mVM.nextPageTokenpayoutsQuery.observe(viewLifecycleOwner) {
            // An empty token means no further pages, so load-more stays off until the next
            // refresh.
            if (TextUtils.isEmpty(it)) {
                nextPageToken = ""
                binding.refreshLayout.setEnableLoadMore(false)
            }else{
                nextPageToken = it
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.rcRecord.adapter?.notifyDataSetChanged()
            // Counts the list after the redraw, so the empty view appears only when nothing has
            // been loaded.
            if (mVM.payoutsQueryResult.size == 0) {
                binding.llNotView.visibility = View.VISIBLE
            } else {
                binding.llNotView.visibility = View.GONE
            }
        }

    }

    private fun queryTransRecord() {
        val params = HashMap<String, Any>()
        params["page_token"] = nextPageToken
        // The page size is sent as the string "20".
        params["page_size"] = "20"
        mVM.payoutsQuery(params)
    }

}
