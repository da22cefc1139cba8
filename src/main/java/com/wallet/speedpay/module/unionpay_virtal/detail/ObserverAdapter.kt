/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it;
 * equality and hash code both come from the wrapped function, so two adapters around the same
 * function count as equal.
 */
package com.wallet.speedpay.module.unionpay_virtal.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [function]; equality follows the wrapped function.
 */
class ObserverAdapter<T>(val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any other Observer that also implements FunctionAdapter is compared by its delegate;
        // everything else is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
