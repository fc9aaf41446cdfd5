/*
 * Emits one Boolean per scroll change of the fragment's nestedScrollView into the producer. The
 * value is true when scrollY grew and false otherwise: 100 to 140 gives true, and 140 to 90 gives
 * false.
 */
package net.melsara.ai.ui

import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 스크롤 상태 변화를 관찰하여 아래로 스크롤했는지 여부를 Flow로 전달합니다.
 */
internal class RequestCounselFragmentOnViewCreatedClosure6x1(
    private val fragment: RequestCounselFragment,
) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<Boolean>) {
        // trySend does not suspend, and a send that fails is dropped.
        val onScrollChangeListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            producer.trySend(scrollY > oldScrollY)
        }

        fragment.binding.nestedScrollView.run {
            setOnScrollChangeListener(onScrollChangeListener)
        }

        // Flow 취소 시 리소스 정리
        producer.awaitClose(ClearScrollListenerAction(fragment))
    }
}
