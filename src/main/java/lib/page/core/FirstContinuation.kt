/*
 * Holds the suspended state of a first() call in mutable fields; each resumption stores the
 * incoming result and re-enters Preconditions.first, passing null for the first two arguments and
 * this object last.
 */
package lib.page.core

import kotlin.coroutines.Continuation

class FirstContinuation<T>(
    completion: Continuation<Any?>?,
) : lib.page.core.ContinuationImpl(completion) {
    var predicate: Function2<T, Continuation<Boolean>, Any?>? = null
    var ref: lib.page.core.ObjectRef<Any?>? = null
    var collector: lib.page.core.FirstCollector? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the call as a resumption of an already running first()
        label = label or Int.MIN_VALUE
        return lib.page.core.Preconditions.first(null, null, this)
    }
}
