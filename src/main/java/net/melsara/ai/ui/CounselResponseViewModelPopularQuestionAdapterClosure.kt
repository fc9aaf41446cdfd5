/*
 * Passes each question-and-index callback to onClickPopularQuestion on the held receiver; the
 * receiver must be a CounselResponseViewModel, or the cast throws.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.QuestionContentWithStyle

// Bound reference to CounselResponseViewModel.onClickPopularQuestion
internal class CounselResponseViewModelPopularQuestionAdapterClosure(
    private val receiver: Any
) : (QuestionContentWithStyle, Int) -> Unit {
    override fun invoke(question: QuestionContentWithStyle, index: Int) {
        (receiver as CounselResponseViewModel).onClickPopularQuestion(question, index)
    }
}
