package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelRequestGptApiClosure2x2x1x1(
    private val content: QuestionUserContent
) : (SimpleContext<State>) -> State {
    /**
     * Both text fields pass through trim and are turned back into strings, while groupId is
     * taken from the given content and the saved answer can take a follow-up; other state fields
     * are copied unchanged.
     */
    override fun invoke(reduce: SimpleContext<State>): State =
        reduce.state.copy(
            content1 = reduce.state.content1.trim().toString(),
            introduceContent = reduce.state.introduceContent.trim().toString(),
            groupId = content.groupId,
            canRequestFollowUpQuestion = true
        )
}
