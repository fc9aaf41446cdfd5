/*
 * When invoked, emits a CategoryListLoaded UI state carrying the list currently held in the shared
 * reference, which may be null.
 */
package net.melsara.category

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import net.melsara.room.model.Category

class CategoryAssistanceLoader(
    private val model: CategoryViewModel,
    private val result: AtomicReference<List<Category>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._uiState.emit(CategoryViewModel.UiState.CategoryListLoaded(result.get()))
    }
}
