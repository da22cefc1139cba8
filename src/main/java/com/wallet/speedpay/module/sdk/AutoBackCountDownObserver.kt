/*
 * Fills the {second} placeholder of a resource string with each countdown tick and sets the
 * activity's payResult from payReturnCode once the tick reaches 0.
 */
package com.wallet.speedpay.module.sdk

import com.wallet.speedpay.R

internal class AutoBackCountDownObserver(private val activity: SdkPayActivity) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        activity.autoBackCountDown = activity.getString(R.string.sdkpay_text8).replace("{second}", "$integer", false)
        // 倒数完成直接返回
        if (integer == 0) {
            activity.payResult = activity.payReturnCode
        }
    }
}
