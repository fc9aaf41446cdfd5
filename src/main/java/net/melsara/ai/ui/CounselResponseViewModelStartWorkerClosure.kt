/*
 * Suspend block for an Orbit intent that puts a question's user content into WorkManager input
 * data and enqueues a one-time GptWorker job. The content goes as JSON, the ids from the
 * popular-question adapter's current list go as text, and the explanation goes only when given. A
 * null content enqueues nothing.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Data
import androidx.work.WorkManager
import lib.page.core.BaseApplication2
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.CLog
import net.melsara.ai.GptWorker
import net.melsara.ai.data.database.user.entity.QuestionUserContent

internal class CounselResponseViewModelStartWorkerClosure(
    private val data: QuestionUserContent?,
    private val questionContentId: Int?,
    private val viewModel: CounselResponseViewModel,
    private val contentExplanation: String?
) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        data?.let {
            val dataStr = Json.Default.encodeToString(QuestionUserContent.serializer(), it)
            val workerDataBuilder = Data.Builder()
            // A null questionContentId is sent as 0.
            workerDataBuilder.putInt(GptWorker.questionContentId, questionContentId ?: 0)
            workerDataBuilder.putString(GptWorker.mainDataKey, dataStr)
            // List toString gives bracketed text, so ids 3 and 7 become "[3, 7]".
            workerDataBuilder.putString(GptWorker.recommendedKeys, viewModel.popularQuestionAdapter.currentList.map {
                it.id
            }.toString())
            // When contentExplanation is null the key is left out, not stored as null.
            contentExplanation?.let {
                workerDataBuilder.putString(GptWorker.contentExplanationKey, it)
            }
            CLog.d("DEVLOG_0820", "popularQuestions ${viewModel.popularQuestionAdapter.currentList.map {
                it.id
            }}")
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<GptWorker>()
                .setInputData(
                    workerDataBuilder.build()
                )
                .build()

            // Enqueuing through the application context means the job is not tied to this view
            // model's lifetime.
            WorkManager.getInstance(BaseApplication2.appContext).enqueue(workRequest)
        }
    }
}
