/*
 * Catch-style handler for a Boolean flow: it ignores the throwable and emits no value.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector

internal class RequestAnotherCounselViewModelClosure2x2 :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(fc: FlowCollector<Boolean>, t: Throwable) {
    }
}
