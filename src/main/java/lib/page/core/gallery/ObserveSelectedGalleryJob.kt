/*
 * Fits any slot typed suspend (CoroutineScope) -> Unit and never touches the given scope.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

class ObserveSelectedGalleryJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 아무 작업도 하지 않는다.
    }
}
