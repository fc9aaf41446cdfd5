/*
 * Context element under CoroutineExceptionHandler.Key; handleException has an empty body, so
 * exceptions delivered to it leave no log and are not rethrown.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SelectionExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // 예외를 무시한다.
        }
    }
