package com.callalin.delivery.view

import androidx.lifecycle.Observer
import java.util.Hashtable
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a ContentBinder as a LiveData Observer. Equality and hash follow the wrapped binder, so
 * two adapters around the same binder count as one observer.
 */
class ObserverAdapter(private val binder: ContentBinder)
    : Observer<Hashtable<String, String>?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter whose delegate equals this
        // binder, not only other ObserverAdapter instances.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.binder == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = binder

    override fun hashCode(): Int {
        return binder.hashCode()
    }

    override fun onChanged(value: Hashtable<String, String>?) {
        binder.invoke(value)
    }
}
