/*
 * Hands a list of typed styles to the view model's style adapter on the main dispatcher.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.melsara.ai.data.model.TypedStyle

internal class CounselResponseViewModelClosure1x4(
    private val viewModel: CounselResponseViewModel
) : suspend (List<TypedStyle>) -> Unit {
    override suspend fun invoke(styles: List<TypedStyle>) {
        // The caller suspends until the adapter's submitList call on the main dispatcher has
        // returned.
        withContext(Dispatchers.Main) {
            viewModel.styleAdapter.submitList(styles)
        }
    }
}
