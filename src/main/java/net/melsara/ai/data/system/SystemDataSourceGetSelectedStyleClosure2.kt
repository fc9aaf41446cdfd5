/*
 * Receives an Int collector and a throwable and does nothing, so no fallback value is emitted.
 */
package net.melsara.ai.data.system

import kotlinx.coroutines.flow.FlowCollector

internal class SystemDataSourceGetSelectedStyleClosure2 : suspend FlowCollector<Int>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
        // ignore
    }
}
