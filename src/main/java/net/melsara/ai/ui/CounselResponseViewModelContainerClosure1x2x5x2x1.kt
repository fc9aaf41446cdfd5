/*
 * Given a state context, returns a copy of the current state with groupId replaced by the groupId
 * of the content captured at construction.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.database.user.entity.QuestionUserContent

internal class CounselResponseViewModelContainerClosure1x2x5x2x1(
    private val content: QuestionUserContent
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(context: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State =
        context.state.copy(groupId = content.groupId)
}
