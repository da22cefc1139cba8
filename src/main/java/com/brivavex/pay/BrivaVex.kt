package com.brivavex.pay

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.widget.Toast

open class BrivaVex(private val context: Context) {

    companion object {
        const val mPayAction = "com.brivavex.pay.result"
    }

    private lateinit var mBroadcastReceiver: PayBroadcastReceiver

    fun register(payResultListener: (String) -> Unit) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(mPayAction)
        mBroadcastReceiver = PayBroadcastReceiver(payResultListener)
        // From Android 13 a runtime receiver must say whether it is exported; it is exported so
        // that broadcasts from another app can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(mBroadcastReceiver, intentFilter)
        }
    }

    fun unRegister() {
        context.unregisterReceiver(mBroadcastReceiver)
    }

    fun pay(requestParams: HashMap<String, Any>) {
        val packgeName = context.packageName
        requestParams.put("application_id", packgeName)
        var params = ""
        for ((key, value) in requestParams) {
            // Empty values are dropped, e.g. {amount=5, note=""} adds only "&amount=5".
            if (value.toString().isNotEmpty()) {
                params += "&$key=${Uri.encode(value.toString())}"
            }
        }
        // Strips the leading "&" that the loop puts before the first pair.
        params = params.substring(1, params.length)
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "brivavex://app/pay?${params}"
            )
        )
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "没有匹配的APP，请下载安装", Toast.LENGTH_LONG).show()
        }
    }

    fun getVersion(): String {
        return "1.0.0"
    }
}
