/*
 * Exception handler identical in behaviour to QuietErrorHandler: each uncaught exception passed to
 * it is ignored without logging.
 */
package lib.page.core.gallery

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuietErrorHandlerAlt : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
