/*
 * A private function object whose invocation does nothing.
 */
package com.wallet.speedpay.module.main.mine

private object ConcatUsContentViewAction : () -> Unit {

    override fun invoke() {
    }
}
