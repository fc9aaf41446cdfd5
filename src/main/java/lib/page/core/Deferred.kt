package lib.page.core

/**
 * A [Job] that produces a result.
 */
interface Deferred<out T> : Job {
    /**
     * Suspends until the result is available and returns it.
     */
    suspend fun await(): T

    /**
     * Returns the completed result.
     */
    fun getCompleted(): T

}
