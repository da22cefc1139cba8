package com.wallet.speedpay.module.sdk

// The README's "Paying from another app" example, run by SdkPayTest (keep the two the same).
import android.app.Activity
import android.os.Bundle
import com.brivavex.pay.BrivaVex

/** A shop's checkout screen that pays through the wallet. */
class CheckoutActivity : Activity() {
    private lateinit var brivaVex: BrivaVex
    var payResult: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brivaVex = BrivaVex(this)
        // The wallet answers "SUCCESS" once paid, or "USER_CANCEL" when the user leaves.
        brivaVex.register { msg -> payResult = msg }
    }

    fun pay(orderNo: String) {
        // Opens brivavex://app/pay?out_trade_no=…&subject=…&total=…&currency=…&application_id=<this app>
        brivaVex.pay(hashMapOf<String, Any>("out_trade_no" to orderNo, "subject" to "Coffee & cake",
            "total" to "25.00", "currency" to "HKD"))
    }

    override fun onDestroy() {
        brivaVex.unRegister()
        super.onDestroy()
    }
}
