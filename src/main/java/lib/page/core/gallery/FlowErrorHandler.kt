/*
 * Shaped like a catch action for a Unit flow; it emits nothing back to the collector.
 */
package lib.page.core.gallery

import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler : suspend (FlowCollector<Unit>, Throwable) -> Unit {
     override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
         // 오류를 무시한다.
     }
}
