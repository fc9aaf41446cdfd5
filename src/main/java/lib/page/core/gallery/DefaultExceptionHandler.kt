/*
 * Coroutine exception handler stored under CoroutineExceptionHandler.Key; uncaught exceptions
 * delivered to it end there without logging or rethrow.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DefaultExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // no-op
        }
    }
