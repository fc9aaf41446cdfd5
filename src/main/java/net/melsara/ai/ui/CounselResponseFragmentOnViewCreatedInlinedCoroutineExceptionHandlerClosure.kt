/*
 * Acts as a coroutine exception handler under the given key, printing the stack trace of each
 * exception it receives and doing nothing else.
 */
package net.melsara.ai.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CounselResponseFragmentOnViewCreatedInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
