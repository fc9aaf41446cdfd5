/*
 * Adapts a (Any?) -> Unit lambda to a LiveData Observer. Equality and hash follow the wrapped
 * lambda, so two wrappers of one lambda count as the same observer.
 */
package com.callalin.delivery.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>,FunctionAdapter{

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
