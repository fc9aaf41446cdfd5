/*
 * Stateless reducer for a confirmed delete-all: it returns a copy of the current state with
 * cachedHistories emptied and edit mode turned off, keeping every other field.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object QuestionHistoryViewModelOnClickConfirmDeleteAllClosure1x1x1 :
    (SimpleContext<QuestionHistoryViewModel.State>) -> QuestionHistoryViewModel.State {
    override operator fun invoke(
        reduce: SimpleContext<QuestionHistoryViewModel.State>
    ): QuestionHistoryViewModel.State {
        return reduce.state.copy(
            cachedHistories = emptyList(),
            isEditMode = false
        )
    }
}
