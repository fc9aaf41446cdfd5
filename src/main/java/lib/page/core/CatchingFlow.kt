package lib.page.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that collects the upstream and passes an exception it fails with
 * to the given handler together with the collector.
 */
class CatchingFlow<T>(
    val upstream: Flow<T>,
    val exceptionHandler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    /**
     * Any Throwable reaches the handler, including one thrown by the collector, since the
     * collector runs inside upstream.collect.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        val e = try {
            upstream.collect(collector)
            null
        } catch (t: Throwable) {
            t
        }
        // The handler runs outside the try, so an exception it throws propagates to the caller
        // instead of being handled again.
        if (e != null) {
            exceptionHandler(collector, e)
        }
    }
}
