package net.melsara.ai.ui

/**
 * Projects the state to its edit-mode flag: in edit mode the list shows the edited copy.
 */
internal class QuestionHistoryViewModelClosure1x1 : suspend (QuestionHistoryViewModel.State) -> Boolean {
    /**
     * Depends on the flag alone, so other state fields never change the result.
     */
    override suspend fun invoke(state: QuestionHistoryViewModel.State): Boolean = state.isEditMode
}
