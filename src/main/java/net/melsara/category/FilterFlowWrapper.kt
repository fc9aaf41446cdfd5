/*
 * Wraps a text flow so that every collector receives its values through FilterCollector, which
 * drops empty text and re-shows the recommendations.
 */
package net.melsara.category

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class FilterFlowWrapper(
    private val flow: Flow<CharSequence>,
    private val activity: CategoryActivity
) : Flow<CharSequence> {
    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        flow.collect(FilterCollector(collector, activity))
    }
}
