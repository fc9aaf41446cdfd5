/*
 * Pushes a popular-question result into the view model's adapter on the main thread, showing an
 * empty list when the result is a failure.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.melsara.ai.data.model.QuestionContentWithStyle

/**
 * 人気のある相談の取得結果をアダプターに反映（失敗の場合は空のリスト）
 */
internal class RequestCounselViewModelClosure1x4(private val viewModel: RequestCounselViewModel) :
    suspend (Result<List<QuestionContentWithStyle>>) -> Unit {
    override suspend fun invoke(p1: Result<List<QuestionContentWithStyle>>) {
        // submitList changes adapter state that the UI reads, so this runs on Main.
        withContext(Dispatchers.Main) {
            viewModel.popularQuestionAdapter.submitList(p1.getOrNull() ?: emptyList())
        }
    }
}
