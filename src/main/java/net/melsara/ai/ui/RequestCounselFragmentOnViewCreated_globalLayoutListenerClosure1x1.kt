/*
 * Ignores the Int it receives and sends Unit to the producer, so every call carries the same
 * signal. A send that fails is dropped.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.channels.ProducerScope
import lib.page.core.util.CLog

/**
 * 키보드 상태 변화를 Flow 이벤트로 전달하는 리스너입니다.
 */
internal class RequestCounselFragmentOnViewCreated_globalLayoutListenerClosure1x1(
    private val producer: ProducerScope<Unit>,
) : (Int) -> Unit {
    override fun invoke(isKeyboardVisible: Int) {
        CLog.d("DEVTAG","try")
        producer.trySend(Unit)
    }
}
