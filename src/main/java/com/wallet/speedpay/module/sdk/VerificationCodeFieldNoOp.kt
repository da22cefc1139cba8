/*
 * A string callback that ignores the text it receives.
 */
package com.wallet.speedpay.module.sdk

internal object VerificationCodeFieldNoOp : Function1<String, Unit> {
    override fun invoke(it: String) {

    }
}
