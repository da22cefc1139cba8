/*
 * Hosts the message screen: it inflates the view binding, sizes the title bar's status-bar area,
 * and, on first creation only, adds a MessageFragment built with 1 into the message_fragment
 * container.
 */
package com.wallet.speedpay.module.main.message

import android.os.Bundle
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws.
     */
    lateinit var binding: ActivityMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarHeight(binding.titleBar.llStatusBar)

        // A recreated screen gets its MessageFragment back from the fragment manager.
        if (savedInstanceState != null) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.message_fragment, MessageFragment(1))
        fragmentTransaction.commit()
    }
}
