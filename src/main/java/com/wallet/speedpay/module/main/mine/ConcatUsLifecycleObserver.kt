/*
 * Adapts a function into a LiveData Observer that passes each changed value to it; equality and
 * hashing follow the wrapped function, so wrappers of one function match.
 */
package com.wallet.speedpay.module.main.mine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ConcatUsLifecycleObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
