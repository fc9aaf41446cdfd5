/*
 * Coroutine exception handler that discards every uncaught exception without logging, and replaces
 * any inherited handler because it is registered under the standard key.
 */
package net.melsara.ai.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 전체 처리용 예외를 처리합니다.
 */
class SilentExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
