/*
 * Coroutine exception handler that prints each uncaught exception's stack trace to standard error;
 * the fragment uses it for shared side-effect collection.
 */
package net.melsara.ai.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 상세 정보 출력을 처리합니다.
 */
class StackTraceExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
