/*
 * Reducer that returns the current state with cachedHistories swapped for the list held by this
 * instance, keeping every other field.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.QuestionUserContentWithStyle

internal class QuestionHistoryViewModelOnClickDeleteClosure1x6x1(private val content: List<QuestionUserContentWithStyle.Content>) :
    (SimpleContext<QuestionHistoryViewModel.State>) -> QuestionHistoryViewModel.State {

    override operator fun invoke(
        reduce: SimpleContext<QuestionHistoryViewModel.State>
    ): QuestionHistoryViewModel.State {
        // There is no merge with the existing cache: any old entries are dropped and replaced by
        // this list.
        return reduce.state.copy(cachedHistories = this.content)
    }

}
