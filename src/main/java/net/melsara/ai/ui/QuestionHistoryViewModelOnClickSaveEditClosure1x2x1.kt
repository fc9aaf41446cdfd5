/*
 * Singleton reducer that ends history editing by returning a State copy with cachedHistories
 * emptied and isEditMode set to false; other fields are kept.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.ui.QuestionHistoryViewModel.State

// Leaves edit mode and clears the selection
internal object QuestionHistoryViewModelOnClickSaveEditClosure1x2x1 : (SimpleContext<State>) -> State {
    override fun invoke(
        reducerScope: SimpleContext<State>,
    ): State {
        return reducerScope.state.copy(
            cachedHistories = emptyList(),
            isEditMode = false,
        )
    }
}
