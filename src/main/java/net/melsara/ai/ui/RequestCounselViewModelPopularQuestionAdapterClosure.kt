/*
 * Adapts a popular-question click, the question plus an Int, to the view model's handler.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.QuestionContentWithStyle

// Bound reference to RequestCounselViewModel.onClickPopularQuestion
internal class RequestCounselViewModelPopularQuestionAdapterClosure(
    private val receiver: Any
) : (QuestionContentWithStyle, Int) -> Unit {
    /**
     * The cast throws ClassCastException unless receiver is a RequestCounselViewModel.
     */
    override fun invoke(p0: QuestionContentWithStyle, p1: Int) {
        (receiver as RequestCounselViewModel).onClickPopularQuestion(p0, p1)
    }
}
