/*
 * Keeps at most digits characters of the typed text in smsContent, so with digits 6 a 7-character
 * entry keeps its first 6. It then passes the stored value to inputCallback.
 */
package com.wallet.speedpay.module.sdk

internal class VerificationCodeFieldInputHandler(
    private val digits: Int,
    private val activity: SdkPayActivity,
    private val inputCallback: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it.length > digits) {
            activity.smsContent = it.substring(0, digits)
        } else {
            activity.smsContent = it
        }
        inputCallback(activity.smsContent)
    }
}
