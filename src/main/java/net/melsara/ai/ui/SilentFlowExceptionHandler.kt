/*
 * Drops uncaught coroutine exceptions in an empty body, so a failing coroutine ends silently; the
 * fragment attaches it to its callbackFlow collector.
 */
package net.melsara.ai.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 전체 처리용 예외를 처리합니다.
 */
class SilentFlowExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
