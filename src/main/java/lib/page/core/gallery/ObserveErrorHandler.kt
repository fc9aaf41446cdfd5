/*
 * Coroutine exception handler keyed by CoroutineExceptionHandler.Key whose handleException returns
 * without acting, so exceptions it receives are neither logged nor rethrown.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ObserveErrorHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 예외를 무시한다.
    }
}
