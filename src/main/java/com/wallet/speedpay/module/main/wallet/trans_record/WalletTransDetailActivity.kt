/*
 * Shows the details of one Transaction passed in through the intent extra "fromData". It formats
 * the signed amount, creation time, id and status label, and lets the user copy the id. Depending
 * on the transaction's intent it reveals either the card row or the rate row. onCreate must
 * inflate the binding and read the extra before calling initView, because initView reads both
 * lateinit fields.
 */
package com.wallet.speedpay.module.main.wallet.trans_record

import android.os.Bundle
import android.view.View
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityWalletTransDetailBinding
import com.wallet.speedpay.module.main.wallet.entity.resp.Transaction
import com.wallet.speedpay.util.TimeUtils
import kotlin.math.abs

class WalletTransDetailActivity:BaseActivity() {
    lateinit var binding: ActivityWalletTransDetailBinding
    private lateinit var  transaction:Transaction
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletTransDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is absent or is not a Transaction, so the caller must
        // always supply it.
        transaction = intent.getSerializableExtra("fromData")as Transaction
        initView()
    }

    private fun initView() {
        binding.linearRecharegeOrderCopy.setOnClickListener {
            copy(transaction.id)
        }
        setStatusBarHeight(binding.titleBar.llStatusBar)

        // The sign is rebuilt from the absolute value so the text carries exactly one sign. For
        // example, an amount of -12.5 with asset USD shows "-12.5 USD".
        val amount = abs(transaction.amount).toString()
        val symbol = if (transaction.amount > 0) "+" else "-"
        binding.tvAmount.text = "$symbol$amount ${transaction.asset}"
        binding.tvRechargeCount.text = "$symbol$amount ${transaction.asset}"
        binding.tvRechargeTime.text = TimeUtils.ISOTimeToFormat(transaction.createdAt)
        binding.tvRechargeOrder.text = transaction.id
        // Both optional rows start hidden, and the intent switch below reveals only the one that
        // applies.
        binding.llTvTransCard.visibility = View.GONE
        binding.llTvRechargeRate.visibility = View.GONE
        // Both rows are filled from metadata even while hidden. A missing key is rendered as the
        // text of null, because the map lookup result is stringified.
        transaction.xmetadata?.let {
            //                            交易卡
            binding.tvTransCard.text="${it["DstCard"]}"
//                            充值汇率
            binding.tvRechargeRate.text=it["rate"].toString()
        }
        // Maps the raw status to a localized label, and any unrecognised status leaves the field
        // blank.
        val result = when (transaction.status) {
            "posted" -> getString(R.string.wallet_01_wallet_record_trans_status_complete)
            "pending" -> getString(R.string.wallet_01_wallet_record_trans_status)
            "void" -> getString(R.string.wallet_01_wallet_record_trans_status_void)
            "declined" -> getString(R.string.wallet_01_wallet_record_trans_status_declined)
            else -> {""}
        }
        binding.tvTradeStatus.text = result

        // topup and transfer share the same label and reveal the card row. exchange reveals the
        // rate row, and every other intent keeps both rows hidden.
        when (transaction.intent) {
            "topup" -> {
                binding.tvRechargeType.text = getString(R.string.wallet_01_wallet_record_trans_list_type2)
                binding.llTvTransCard.visibility=View.VISIBLE
            }
            "transfer" -> {
                binding.tvRechargeType.text = getString(R.string.wallet_01_wallet_record_trans_list_type2)
                binding.llTvTransCard.visibility=View.VISIBLE
            }
            "fee" -> binding.tvRechargeType.text = getString(R.string.wallet_01_wallet_record_trans_list_type1)
            "injection" -> binding.tvRechargeType.text = getString(R.string.wallet_01_wallet_record_trans_list_type4)
            "exchange" -> {
                binding.tvRechargeType.text = getString(R.string.wallet_01_wallet_record_trans_list_type3)
                binding.llTvRechargeRate.visibility=View.VISIBLE
            }
            else -> binding.tvRechargeType.text = getString(R.string.other)
        }

    }

}
