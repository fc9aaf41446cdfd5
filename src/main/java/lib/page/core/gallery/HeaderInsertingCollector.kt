/*
 * Wraps a downstream collector so that each PagingData passed to emit gets "camera" inserted as
 * its header item before it is forwarded.
 */
package lib.page.core.gallery

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.flow.FlowCollector

class HeaderInsertingCollector(private val flowCollector: FlowCollector<PagingData<String>>) : FlowCollector<PagingData<String>> {
    override suspend fun emit(value: PagingData<String>) {
        flowCollector.emit(value.insertHeaderItem(item = "camera"))
    }
}
