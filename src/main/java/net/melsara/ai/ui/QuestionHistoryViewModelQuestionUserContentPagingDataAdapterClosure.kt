/*
 * Delete callback that passes a QuestionUserContent to the held view model's onClickDelete; the
 * view model, stored as Any, must be a QuestionHistoryViewModel.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.database.user.entity.QuestionUserContent

internal class QuestionHistoryViewModelQuestionUserContentPagingDataAdapterClosure(
    private val viewModel: Any,
) : (QuestionUserContent) -> Unit {
    override fun invoke(questionUserContent: QuestionUserContent) {
        (viewModel as QuestionHistoryViewModel).onClickDelete(questionUserContent)
    }
}
