/*
 * Process-wide dispatcher singleton built on DispatcherBase's pool settings; it refuses to be
 * closed and caps limited views at the core pool size.
 */
package lib.page.core

object CoroutineDispatcher : DispatcherBase(CORE_POOL_SIZE, MAX_POOL_SIZE, SCHEDULER_NAME, IDLE_WORKER_KEEP_ALIVE_NS) {
    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun limitedParallelism(parallelism: Int): CoroutineCtx {
        parallelism.checkParallelism()
        // A request at or above the core pool size adds no limit, so the same dispatcher is
        // returned instead of the base class's limited view.
        return if (parallelism >= CORE_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }

    override fun toString(): String = "Dispatchers.Default"
}
