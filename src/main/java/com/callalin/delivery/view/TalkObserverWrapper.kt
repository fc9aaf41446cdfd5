package com.callalin.delivery.view

import androidx.lifecycle.Observer
import lib.page.core.lt1
import lib.page.core.tt1

class TalkObserverWrapper( private val function : Function1<Any?, Unit>
) : Observer<Any?>, tt1 {
     override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    // Two wrappers are equal when they delegate to the same function
    override  fun equals(other: Any?): Boolean {
        // Equality compares delegated functions, so another wrapper around the same function
        // matches.
        return other is Observer<*> && other is tt1
                && function == other.functionDelegate
    }

    override val functionDelegate: lt1<*>
          get() = function as lt1<*>


    /**
     * Hash follows the wrapped function, keeping it consistent with equals.
     */
    override  fun hashCode(): Int {
        return function.hashCode()
    }
    }
