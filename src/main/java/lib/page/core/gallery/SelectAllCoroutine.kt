/*
 * Suspending action that, when invoked, emits one no-op event on the model's event flow.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

class SelectAllCoroutine(val model: GalleryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.eventFlow.emit(GalleryViewModel.Event.NoOp())
    }
}
