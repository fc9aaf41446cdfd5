/*
 * Suspending action over a coroutine scope that does nothing when invoked.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

class ReturnToAppCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
