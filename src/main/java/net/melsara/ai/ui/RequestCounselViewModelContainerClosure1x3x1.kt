/*
 * Swallows errors from a string flow without emitting, matching the Flow.catch action signature.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * 文字列の取得でエラーの場合は何もしない
 */
internal class RequestCounselViewModelContainerClosure1x3x1 : suspend FlowCollector<String>.(
    Throwable
) -> Unit {
    override suspend fun invoke(p1: FlowCollector<String>, p2: Throwable) {
    }
}
