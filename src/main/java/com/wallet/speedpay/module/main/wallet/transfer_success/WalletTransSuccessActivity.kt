/*
 * Shows the screen reached after a wallet transfer succeeds. Once the binding is set as content,
 * the status bar gets its height, and both the finish text and the title bar's left image open
 * MainActivity with a null object.
 */
package com.wallet.speedpay.module.main.wallet.transfer_success

import android.os.Bundle
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityWalletTransferSuccessBinding
import com.wallet.speedpay.module.main.main.MainActivity

class WalletTransSuccessActivity : BaseActivity() {
    lateinit var binding: ActivityWalletTransferSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletTransferSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setStatusBarHeight(binding.titleBar.llStatusBar)
        binding.tvFinish.setOnClickListener {
            startActivityWidthObject(this, MainActivity::class.java, null)
        }
        // The back image takes the same route as the finish button, so both exits lead to
        // MainActivity.
        binding.titleBar.setLeftImageOnclick {
            startActivityWidthObject(this, MainActivity::class.java, null)
        }
    }



}
