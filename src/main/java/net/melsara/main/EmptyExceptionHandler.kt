/*
 * A coroutine exception handler that discards every exception it receives. Because it is keyed as
 * CoroutineExceptionHandler, uncaught exceptions come here instead of going to default handling.
 */
package net.melsara.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** 빈 예외 핸들러. */
class EmptyExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) { /* no-op */ }
}
