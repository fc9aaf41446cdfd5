/*
 * Emits an ItemLongClicked UI state carrying the pressed item into the model's UI state flow.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import net.melsara.data.ScreenItem

class OnScreenItemLongClick(
    private val item: ScreenItem,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model._uiState.emit(MainViewModel.UiState.ItemLongClicked(item))
    }
}
