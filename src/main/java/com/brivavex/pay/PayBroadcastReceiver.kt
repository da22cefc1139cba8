/*
 * Handles pay-result broadcasts and passes their string extra "msg" to the listener given at
 * construction; broadcasts with another action or no msg are ignored.
 */
package com.brivavex.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PayBroadcastReceiver(val payResultListener: (String) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == BrivaVex.mPayAction) {
            val msg: String = intent.getStringExtra("msg") ?: return
            payResultListener(msg)
        }
    }
}
