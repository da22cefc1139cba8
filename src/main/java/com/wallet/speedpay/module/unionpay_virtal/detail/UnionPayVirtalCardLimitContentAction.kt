/*
 * Shared no-argument callback object whose invocation performs no action.
 */
package com.wallet.speedpay.module.unionpay_virtal.detail

object UnionPayVirtalCardLimitContentAction :()->Unit{

    override fun invoke() {
        // Intentionally does nothing
    }

}
