/*
 * Deferred value that can be completed from outside. It attaches to an optional parent job when
 * built, and complete and completeExceptionally race through a lock-free retry loop on the job
 * state. await and getCompleted read the stored result and cast it to T without a check.
 */
package lib.page.core

class ValueDeferred<T : Any?>(
    parent: ParentJob?
) : AwaitProcess(true), CompletableValue<T> {
    init {
        initParentJob(parent)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T {
        return awaitInternal() as T
    }

    /**
     * Returns false only when completion had already begun. A WAITING_CHILDREN result still counts
     * as accepted. RETRY means the state changed at the same moment, so the loop reads it again
     * and tries again.
     */
    override fun complete(value: T): Boolean {
        while (true) { // lock-free loop on state
            when (tryMakeCompleting(currentState(), value)) {
                Preconditions.COMPLETING_ALREADY -> return false
                Preconditions.COMPLETING_WAITING_CHILDREN -> return true
                Preconditions.COMPLETING_RETRY -> continue
                else -> return true
            }
        }
    }

    override fun completeExceptionally(e: Throwable): Boolean {
        // The failure is wrapped once, before the loop, so every retry offers the same
        // CancelledMarker. The result codes are handled as in complete.
        val update = CancelledMarker(e, false)
        while (true) { // lock-free loop on state
            when (tryMakeCompleting(currentState(), update)) {
                Preconditions.COMPLETING_ALREADY -> return false
                Preconditions.COMPLETING_WAITING_CHILDREN -> return true
                Preconditions.COMPLETING_RETRY -> continue
                else -> return true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
