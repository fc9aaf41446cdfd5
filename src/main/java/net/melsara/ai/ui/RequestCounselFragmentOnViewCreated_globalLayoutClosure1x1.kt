/*
 * Logs, then detaches the keyboard listeners of the given KeyboardVisibilityUtils when invoked as
 * a no-argument cleanup action.
 */
package net.melsara.ai.ui

import lib.page.core.util.CLog
import net.melsara.ai.util.KeyboardVisibilityUtils

/**
 * 키보드 리스너를 제거하는 함수형 액션입니다.
 */
internal class RequestCounselFragmentOnViewCreated_globalLayoutClosure1x1(
    private val listener: KeyboardVisibilityUtils,
) : () -> Unit {
    override fun invoke() {
        CLog.d("DEVTAG","awaitClose")
        listener.detachKeyboardListeners()
    }
}
