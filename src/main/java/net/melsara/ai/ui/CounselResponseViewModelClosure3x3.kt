/*
 * Looks up questions for an integer key through the view model's database repository and returns
 * the repository's Result without changes.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.QuestionContentWithStyle

internal class CounselResponseViewModelClosure3x3(
    private val viewModel: CounselResponseViewModel
) : suspend (Int) -> Result<List<QuestionContentWithStyle>> {
    override suspend fun invoke(i: Int): Result<List<QuestionContentWithStyle>> {
        return viewModel.databaseRepository.getRandomQuestion(i)
    }
}
