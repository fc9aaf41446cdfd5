package lib.page.core

/**
 * A flow that collects the upstream and passes an exception it fails with
 * to the given handler together with the collector.
 */
class CatchingFlow<T>(
    val upstream: PagingFlow<T>,
    val exceptionHandler: suspend (FlowCollector<T>, Throwable) -> Unit
) : PagingFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val e = SharedHelpers.catchImpl(upstream, collector)
        if (e != null) {
            exceptionHandler(collector, e)
        }
    }
}
