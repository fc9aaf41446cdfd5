package net.melsara.ai.ui

/**
 * A no-op action for places that require a callback but have nothing to do.
 */
internal object RequestCounselFragmentOnViewCreated_globalLayoutListenerClosure1x2 : () -> Unit {
    // 아무 작업도 하지 않습니다.
    override fun invoke() {}
}
