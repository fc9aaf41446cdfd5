/*
 * Collects each stored question content for a counsel opened from history and copies it into the
 * view state. It then calls the view model's checkMyContents with the same syntax.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.SentenceState
import net.melsara.ai.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CounselResponseViewModelContainerClosure1x2x2(
    private val model: CounselResponseViewModel,
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>,
    private val counsel: Counsel,
) : FlowCollector<QuestionUserContent> {
    override suspend fun emit(content: QuestionUserContent) {
        // The id of each emitted content is kept on the model, so it always names the latest
        // emission.
        model.currentUserContentId = content.id

        // Null text fields become empty strings, and every affirmation and quote starts as
        // NOCHECK. content2 fills introduceContent, and the loading, streaming, error, retry and
        // refresh flags are all cleared.
        intent.reduce {
            // The groupId cast requires counsel to be Counsel.History; any other counsel type
            // throws on every emission. The introduce field shows only when content2 is non-empty.
            state.copy(
                question = content.question ?: "",
                content1 = content.content1 ?: "",
                introduceContent = content.content2 ?: "",
                affirmation1 = SentenceState.NOCHECK(content.affirmation1 ?: ""),
                affirmation2 = SentenceState.NOCHECK(content.affirmation2 ?: ""),
                affirmation3 = SentenceState.NOCHECK(content.affirmation3 ?: ""),
                relevantQuestion1 = content.relevantQuestion1 ?: "",
                relevantQuestion2 = content.relevantQuestion2 ?: "",
                relevantQuestion3 = content.relevantQuestion3 ?: "",
                quote1 = SentenceState.NOCHECK(content.quote1 ?: ""),
                quote2 = SentenceState.NOCHECK(content.quote2 ?: ""),
                quote3 = SentenceState.NOCHECK(content.quote3 ?: ""),
                groupId = (counsel as Counsel.History).groupId,
                isContentLoaded = true,
                isLoading = false,
                isStreaming = false,
                isError = false,
                isRetrying = false,
                isRefreshing = false,
                isShowIntroduceField = !content.content2.isNullOrEmpty(),
                canRequestFollowUpQuestion = true
            )
        }

        // Runs once per emitted content, after the reduce has stored the new sentences.
        model.checkMyContents(intent)
    }
}
