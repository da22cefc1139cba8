/*
 * Shows the details of a single payout on a screen. onCreate inflates the view binding, reads the
 * payout id from the "fromData" intent extra, sets up observers on the view model's LiveData and
 * only then calls payoutsQuery. The view model then drives three things: a progress dialog, an
 * error dialog and the query result. The result observer copies fields of the first returned
 * payout into the layout's text views.
 */
package com.wallet.speedpay.module.unionpay.transfer

import android.os.Bundle
import android.view.View
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayTransDetailBinding
import com.wallet.speedpay.module.unionpay.UnionPayViewModel
import com.wallet.speedpay.util.TimeUtils

/**
 *
 * @ClassName：银联交易记录详情
 * @Description：银联交易记录详情
 */
class UnionTransDetailActivity : BaseActivity() {
    private var mVM = UnionPayViewModel()
    lateinit var binding: ActivityUnionpayTransDetailBinding
    private lateinit var intentId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayTransDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentId = intent.getStringExtra("fromData").toString()

        initView()
        initObservable()
        // The request carries an empty page_token and the payout id from the intent, so the query
        // targets that one payout.
        mVM.payoutsQuery(
            HashMap<String, Any>().apply {
                put("page_token","")
                put("payout_id", intentId)
            }
        )
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.payoutsQueryResult.observe(this) {
            // Only the first payout is displayed; an empty list leaves the layout as it is.
            if (it != null && !it.payouts.isNullOrEmpty()) {
                // The source amount gets a leading minus and a currency suffix, so a sourceAmount
                // of 100 shows as "-100 HKD".
                binding.tvAmount.text = "-" + it.payouts[0].sourceAmount + " HKD"
                //获取交易状态（检查状态值并应用逻辑）
                val code: Int? = when (it.payouts[0].status) {
                    "processing" ->
                        R.string.wallet_01_wallet_record_trans_status
                    "completed" ->
                        R.string.wallet_01_wallet_record_trans_status_complete
                    "cancelled" ->
                        R.string.wallet_01_wallet_record_trans_status_void
                    "failed" ->
                        R.string.wallet_01_wallet_record_trans_status_fail
                    else -> null
                }

                binding.tvTradeStatus.apply {
                    // A status outside the four known values maps to a null code, so "refunded"
                    // would leave the status text empty.
                    text = when (code != null) {
                        true -> getString(code!!)
                        else -> ""
                    }
                }

                // The comparison is exact and case-sensitive; any other method leaves the name and
                // account views as the layout defines them.
                if(it.payouts[0].method.equals("UNIONPAY")){
                    //银行卡信息
                    binding.tvName.text = it.payouts[0].destination["firstNameCN"].toString() +
                            it.payouts[0].destination["surnameCN"].toString()
                    binding.tvCardNumber.text = it.payouts[0].destination["accountNumber"]
                }else if(it.payouts[0].method.equals("ALIPAY")){
                    // For Alipay the account label is relabelled and the destination keys differ
                    // from UnionPay's.
                    binding.tvTagCardNumber.text = getString(R.string.wallet_alipay_trans_sure_no)
                    // The first name and surname are joined with no separator.
                    binding.tvName.text = it.payouts[0].destination["firstName"].toString() +
                            it.payouts[0].destination["surname"].toString()
                    binding.tvCardNumber.text = it.payouts[0].destination["alipayId"]
                }
                binding.tvTransType.text = resources.getString(R.string.wallet_01_wallet_record_trans_list_type5)
                 binding.tvTransTime.text = TimeUtils.ISOTimeToFormat(it.payouts[0].created)
                //总支付金额
                binding.tvAllPayAmount.text = ""
                //手续费
                binding.tvServiceCharge.text = ""
                //交易金额
                binding.tvTransAmount.text = "${it.payouts[0].sourceAmount} HKD"
                //获取金额
                binding.tvDestinationAmount.text = "${it.payouts[0].destinationAmount} CNY"
                //订单编号
                binding.tvOrderNumber.text = it.payouts[0].id

                //取消原因(取消原因不为空时显示)
                if (!it.payouts[0].cancellationReason.isNullOrEmpty()) {
                    // The cancel-reason row is only ever made visible here, never hidden again.
                    binding.tvCancelReason.text = it.payouts[0].cancellationReason
                    binding.linearCancelReason.visibility = View.VISIBLE
                }
            }
        }
    }
}
