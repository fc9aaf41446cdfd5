package net.melsara.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Ignores every uncaught exception of the coroutines it is attached to.
internal class SilentExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * Empty on purpose: exceptions reaching this handler are dropped without logging or rethrow.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
