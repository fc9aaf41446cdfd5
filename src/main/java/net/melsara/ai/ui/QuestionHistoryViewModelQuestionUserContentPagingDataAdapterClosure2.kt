/*
 * Item-tap callback that passes a Content entry to the held view model's onClickItem; the view
 * model, stored as Any, must be a QuestionHistoryViewModel.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.QuestionUserContentWithStyle

internal class QuestionHistoryViewModelQuestionUserContentPagingDataAdapterClosure2(
    private val viewModel: Any,
) : (QuestionUserContentWithStyle.Content) -> Unit {
    override fun invoke(content: QuestionUserContentWithStyle.Content) {
        (viewModel as QuestionHistoryViewModel).onClickItem(content)
    }
}
