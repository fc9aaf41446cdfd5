/*
 * Acts as a coroutine exception handler under the given key. Its empty body discards every
 * exception it receives without logging or rethrowing it.
 */
package net.melsara.ai.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CounselResponseFragmentOnViewCreatedInlinedCoroutineExceptionHandlerClosure2(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
