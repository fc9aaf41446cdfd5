/*
 * Runs a suspending block under a time limit. Both entry points wrap the caller's continuation in
 * a TimeoutCoroutine and pass it to runTimeoutCoroutine. That function schedules the timeout on
 * the context's Delay and runs the block in place. withTimeout lets a TimeoutCancellationException
 * escape, while withTimeoutOrNull turns its own timeout into null.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Timeouts {
    public suspend fun <T> withTimeout(timeMillis: Long, block: Function2<CoroutineScope, Continuation<T>, Any?>): T {
        // A zero or negative limit fails before the block runs, and the exception carries no
        // coroutine.
        if (timeMillis <= 0L) throw lib.page.core.TimeoutCancellationException("Timed out immediately", null)
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            lib.page.core.Timeouts.runTimeoutCoroutine(lib.page.core.TimeoutCoroutine(timeMillis, uCont), block)
        }
    }
    public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: Function2<CoroutineScope, Continuation<T>, Any?>): T? {
        // Here the same limit yields null, and the block never runs.
        if (timeMillis <= 0L) return null
        var timeoutCoroutine: lib.page.core.TimeoutCoroutine<T?, T?>? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val coroutine = lib.page.core.TimeoutCoroutine<T?, T?>(timeMillis, uCont)
                timeoutCoroutine = coroutine
                runTimeoutCoroutine<T?, T?>(coroutine, block)
            }
        }catch (e: lib.page.core.TimeoutCancellationException) {
            // Only the timeout of this very call turns into null
            if (e.coroutine !== timeoutCoroutine) throw e
            return null
        }
    }
    fun <U, T : U> runTimeoutCoroutine(coroutine: lib.page.core.TimeoutCoroutine<U, in T>, block: Function2<CoroutineScope, Continuation<T>, Any?>): Any? {
        // The timeout is scheduled coroutine.time later with the coroutine as its action; the
        // handle is disposed when the coroutine completes.
        val handle = DelayKt.getDelay(coroutine.uCont.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
        coroutine.invokeOnCompletion(lib.page.core.DisposeOnCompletion(handle))
        var result: Any? = null
        result = try {
            // The coroutine serves as both scope and continuation, and a synchronous throw becomes
            // a CompletedExceptionally result.
            block.invoke(coroutine, coroutine)
        }catch (e: Throwable) {
            lib.page.core.CompletedExceptionally(e, false)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val internalResult = coroutine.makeCompletingOnce(result)
        // Completion is waiting for child coroutines, so the caller stays suspended until they
        // finish.
        if (internalResult === lib.page.core.Preconditions.completingWaitingChildren) {
            return COROUTINE_SUSPENDED
        } else {
            if (internalResult is lib.page.core.CompletedExceptionally) {
                val e2 = internalResult.cause
                // A timeout raised by this coroutine itself is not rethrown
                if (e2 !is lib.page.core.TimeoutCancellationException || e2.coroutine !== coroutine) {
                    throw e2
                }
                // On its own timeout, a block that itself threw rethrows that error; otherwise its
                // returned value is kept.
                if (result is lib.page.core.CompletedExceptionally) {
                    throw result.cause
                }
                return result
            }else {
                return lib.page.core.Preconditions.unboxState(internalResult)
            }
        }
    }
}
