/*
 * A coroutine exception handler whose handleException does nothing, so any exception reaching it
 * through this context element is discarded without logging.
 */
package net.melsara.ai.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RequestCounselFragmentShowAIGuideInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 예외를 무시합니다.
    }
}
