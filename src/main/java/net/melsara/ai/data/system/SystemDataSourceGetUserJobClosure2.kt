/*
 * Receives a String collector and a throwable and does nothing, so no fallback string is emitted.
 */
package net.melsara.ai.data.system

import kotlinx.coroutines.flow.FlowCollector

internal class SystemDataSourceGetUserJobClosure2 : suspend FlowCollector<String>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable) {
        // ignore
    }
}
