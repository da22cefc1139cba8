/*
 * A zero-argument callback that does nothing when invoked.
 */
package com.wallet.speedpay.module.sdk

internal object PayResultViewNoOp : Function0<Unit> {
    override fun invoke() {

    }
}
