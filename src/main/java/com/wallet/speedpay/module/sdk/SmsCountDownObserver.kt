/*
 * Shows the SMS resend countdown as seconds, e.g. 5 becomes 5s, and clears the text at 0. A null
 * tick yields the text nulls.
 */
package com.wallet.speedpay.module.sdk

internal class SmsCountDownObserver(private val activity: SdkPayActivity) :
    Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        if (integer != null && integer == 0) {
            activity.smsCountDownStr = ""
        } else {
            activity.smsCountDownStr = "${integer}s"
        }
    }
}
