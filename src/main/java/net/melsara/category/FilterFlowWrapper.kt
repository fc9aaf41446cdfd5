package net.melsara.category

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.PagingFlow

class FilterFlowWrapper(
    private val flow: PagingFlow<CharSequence>,
    private val activity: CategoryActivity
) : PagingFlow<CharSequence> {
    /**
     * Every value from the source goes through FilterCollector before it reaches the downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        flow.collect(FilterCollector(collector, activity))
    }
}
