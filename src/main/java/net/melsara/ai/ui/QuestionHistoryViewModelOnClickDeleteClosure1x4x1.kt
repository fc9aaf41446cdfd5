/*
 * Reducer that copies the current state, with only cachedHistories set to the list given when this
 * instance was built.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.QuestionUserContentWithStyle

internal class QuestionHistoryViewModelOnClickDeleteClosure1x4x1(private val content: List<QuestionUserContentWithStyle.Content>) :
    (SimpleContext<QuestionHistoryViewModel.State>) -> QuestionHistoryViewModel.State {

    override operator fun invoke(
        reduce: SimpleContext<QuestionHistoryViewModel.State>
    ): QuestionHistoryViewModel.State {
        // The stored list is used as it is, so passing an empty list leaves the cache empty.
        return reduce.state.copy(cachedHistories = this.content)
    }

}
