/*
 * Wraps a Kotlin function as a LiveData Observer and as a FunctionAdapter, so that two wrappers
 * around the same function compare equal and hash alike.
 */
package com.callalin.delivery.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TalkObserverWrapper( private val function : Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
     override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    // Two wrappers are equal when they delegate to the same function
    override  fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function as Function<*>


    override  fun hashCode(): Int {
        return function.hashCode()
    }
    }
