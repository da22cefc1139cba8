/*
 * Hosts two transaction-record fragments behind a two-tab TabLayout. It switches between them by
 * hiding and showing rather than replacing, so each fragment keeps its state. After recreation it
 * reuses the fragments the FragmentManager restored, hides the second one and starts on the first
 * tab. lastIndex records which fragment is currently shown, so the next switch knows which one to
 * hide.
 */
package com.wallet.speedpay.module.main.wallet.trans_record

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseActivity
import com.wallet.speedpay.databinding.AtyWalletTransRecordBinding

class WalletTransRecordActivity:BaseActivity(){
    lateinit var binding:AtyWalletTransRecordBinding
    private lateinit var mFragments: List<Fragment>
    private var lastIndex = 0 //上一个显示的fragment的索引
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=AtyWalletTransRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarHeight(binding.titleBar.llStatusBar)

        // Reusing the restored instances, matched by exact class, avoids adding a second copy of
        // either fragment to the container.
        mFragments = mutableListOf(
            findRestored(WalletTransRecordFragment::class.java) ?: WalletTransRecordFragment(),
            findRestored(WalletTransRecordFragment1::class.java) ?: WalletTransRecordFragment1()
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only positions 0 and 1 are handled, and a null tab does nothing.
                when (tab?.position) {
                    0-> setFragmentPostion(0)
                    1-> setFragmentPostion(1)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // A restored second tab may still be shown, but the tabs start on the first one again.
        if (mFragments[1].isAdded) supportFragmentManager.beginTransaction().hide(mFragments[1]).commitNow()
        setFragmentPostion(0)
    }

    private fun findRestored(type: Class<out Fragment>): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it.javaClass == type }

    /**
     * Hides the fragment at lastIndex, adds the target to ll_fragmentLayout if it is not yet
     * attached, then shows it. Selecting the already shown index hides and re-shows the same
     * fragment in one transaction.
     */
    private fun setFragmentPostion(postion: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val currentFragment = mFragments[postion]
        val lastFragment = mFragments[lastIndex]
        lastIndex = postion
        transaction.hide(lastFragment)
        if (!currentFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(currentFragment).commitNow()
            transaction.add(R.id.ll_fragmentLayout, currentFragment)
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, but the
        // change can then be lost on restore.
        transaction.show(currentFragment).commitAllowingStateLoss()
    }
}
