/*
 * Maps a view model state to the typed style id of its counsel.
 */
package net.melsara.ai.ui

internal class CounselResponseViewModelClosure2x1 : suspend (CounselResponseViewModel.State) -> Int {
    override suspend fun invoke(state: CounselResponseViewModel.State): Int {
        return state.counsel.typedStyleId
    }
}
