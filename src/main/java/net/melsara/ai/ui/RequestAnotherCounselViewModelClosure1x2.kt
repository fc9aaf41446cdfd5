/*
 * Catch-style handler for a Boolean flow: it takes the collector and the throwable, emits nothing
 * and returns.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector

internal class RequestAnotherCounselViewModelClosure1x2 :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(fc: FlowCollector<Boolean>, t: Throwable) {
    }
}
