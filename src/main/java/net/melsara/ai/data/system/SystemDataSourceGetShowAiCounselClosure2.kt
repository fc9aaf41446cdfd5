/*
 * Receives a Boolean collector and a throwable and does nothing, so the error is neither rethrown
 * nor emitted.
 */
package net.melsara.ai.data.system

import kotlinx.coroutines.flow.FlowCollector

internal class SystemDataSourceGetShowAiCounselClosure2 : suspend FlowCollector<Boolean>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        // ignore
    }
}
