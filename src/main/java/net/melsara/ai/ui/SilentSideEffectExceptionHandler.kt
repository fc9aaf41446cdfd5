/*
 * Ignores every uncaught exception it receives; the counsel fragment attaches it to the collector
 * of its own view model's side effects.
 */
package net.melsara.ai.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 전체 처리용 예외를 처리합니다.
 */
class SilentSideEffectExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
