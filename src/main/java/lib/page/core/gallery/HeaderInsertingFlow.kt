/*
 * Collects the wrapped paging flow through a HeaderInsertingCollector, so each PagingData reaches
 * the caller's collector with a "camera" header.
 */
package lib.page.core.gallery

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeaderInsertingFlow(private val flow: Flow<PagingData<String>>): Flow<PagingData<String>> {
    override suspend fun collect(collector: FlowCollector<PagingData<String>>) {
        return flow.collect(HeaderInsertingCollector(collector))
    }
}
