/*
 * Handles a tap on a payment option. When the payment total is above its balance, it shows a toast
 * in the app's current language and leaves the selection unchanged. Otherwise it sets the
 * activity's selectPayment.
 */
package com.wallet.speedpay.module.sdk

import com.wallet.speedpay.module.sdk.entity.resp.Payment
import com.wallet.speedpay.util.language.MultiLanguageUtil

internal class CardItemClickAction(
    private val payment: Payment,
    private val activity: SdkPayActivity
) : Function0<Unit> {
    override fun invoke() {
        // Both amounts are compared as Double, so a total above the balance blocks selection.
        if (payment.total.toDouble() > payment.balance.toDouble()) {
            // Default text, used when the language type is neither English nor simplified Chinese.
            var insufficient =
                "\u60a8\u7684\u53ef\u7528\u4f59\u984d\u4e0d\u8db3"
            if (MultiLanguageUtil.getInstance().getLanguageType(activity.application) == MultiLanguageUtil.LANGUAGE_EN) {
                insufficient = "Your available balance is insufficient"
            } else if (MultiLanguageUtil.getInstance().getLanguageType(activity.application) == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
                insufficient = "您的可用余额不足"
            }

            activity.showToast(insufficient)
            // Returning here keeps the previously selected payment in place.
            return
        }
        activity.selectPayment = payment
    }
}
