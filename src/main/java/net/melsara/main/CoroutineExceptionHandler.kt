/*
 * A coroutine context element registered under the standard exception-handler key, so uncaught
 * coroutine exceptions that reach it are silently dropped.
 */
package net.melsara.main

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

class CoroutineExceptionHandler :
    AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler.Key),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 例外は無視する
    }
}
