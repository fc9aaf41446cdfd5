/*
 * Receives a String collector and a throwable and does nothing, so the error is neither rethrown
 * nor emitted.
 */
package net.melsara.ai.data.system

import kotlinx.coroutines.flow.FlowCollector

internal class SystemDataSourceGetUserProfileUrlClosure2 : suspend FlowCollector<String>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable) {
        // ignore
    }
}
