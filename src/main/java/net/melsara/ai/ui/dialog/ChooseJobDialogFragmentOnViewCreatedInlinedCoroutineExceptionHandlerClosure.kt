/*
 * Acts as a CoroutineExceptionHandler context element registered under the given key. A coroutine
 * context containing it routes uncaught exceptions to handleException, whose body is empty.
 */
package net.melsara.ai.ui.dialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChooseJobDialogFragmentOnViewCreatedInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored
    }
}
