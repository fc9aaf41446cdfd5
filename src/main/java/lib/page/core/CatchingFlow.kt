package lib.page.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * A flow that collects the upstream and passes an exception it fails with
 * to the given handler together with the collector. An exception thrown by the collector itself,
 * or the cancellation of the collecting coroutine, is rethrown instead.
 */
class CatchingFlow<T>(
    val upstream: Flow<T>,
    val exceptionHandler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var fromDownstream: Throwable? = null
        val e = try {
            upstream.collect {
                try {
                    collector.emit(it)
                } catch (t: Throwable) {
                    fromDownstream = t
                    throw t
                }
            }
            null
        } catch (t: Throwable) {
            if (fromDownstream != null || (t is CancellationException && !currentCoroutineContext().isActive)) throw t
            t
        }
        if (e != null) {
            exceptionHandler(collector, e)
        }
    }
}
