/*
 * Puts the result of a popular-question load into the view model's adapter, switching to the main
 * dispatcher before calling submitList.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.melsara.ai.data.model.QuestionContentWithStyle

internal class CounselResponseViewModelClosure3x5(
    private val model: CounselResponseViewModel
) : suspend (Result<List<QuestionContentWithStyle>>) -> Unit {
    override suspend fun invoke(result: Result<List<QuestionContentWithStyle>>) {
        withContext(Dispatchers.Main) {
            // On a failed result the adapter gets an empty list, so earlier items are cleared
            // rather than kept.
            val questions = result.getOrNull() ?: emptyList()
            model.popularQuestionAdapter.submitList(questions)
        }
    }
}
