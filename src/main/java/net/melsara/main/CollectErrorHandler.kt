package net.melsara.main

import kotlinx.coroutines.flow.FlowCollector

// Errors from the flow are ignored
class CollectErrorHandler : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, th: Throwable){
    }
}
