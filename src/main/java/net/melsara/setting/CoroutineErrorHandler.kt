/*
 * Context element registered under the CoroutineExceptionHandler key that takes uncaught coroutine
 * exceptions and discards them, with no log or rethrow.
 */
package net.melsara.setting

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    // Exceptions are swallowed on purpose
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
