/*
 * Has the shape of a flow catch handler for stored question content. It emits nothing and rethrows
 * nothing, so an upstream error ends the flow without failing the collector.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.database.user.entity.QuestionUserContent

internal class CounselResponseViewModelContainerClosure1x2x1 :
    suspend (FlowCollector<QuestionUserContent>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<QuestionUserContent>, e: Throwable) {
        // failures of the content flow are ignored
    }
}
