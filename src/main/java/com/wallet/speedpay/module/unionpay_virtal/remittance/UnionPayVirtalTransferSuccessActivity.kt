package com.wallet.speedpay.module.unionpay_virtal.remittance

import android.os.Bundle
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityUnionpayTransferSuccessBinding
import com.wallet.speedpay.module.main.main.MainActivity

/**
 * Shown after a virtual UnionPay card remittance or card-to-card recharge succeeds. Like the other
 * success pages, finish and the title-bar back arrow both open MainActivity.
 */
class UnionPayVirtalTransferSuccessActivity : BaseActivity() {
    lateinit var binding: ActivityUnionpayTransferSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnionpayTransferSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.titleBar.setTitle(getString(R.string.transfer_success))
        binding.tvFinish.setOnClickListener {
            startActivityWidthObject(this, MainActivity::class.java, null)
        }
        binding.titleBar.setLeftImageOnclick {
            startActivityWidthObject(this, MainActivity::class.java, null)
        }
    }
}
