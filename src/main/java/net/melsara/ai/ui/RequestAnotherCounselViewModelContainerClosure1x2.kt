package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.firstOrNull
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.coroutines.flow.flatMapLatest

import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.parameter.Counsel

/**
 * Loads the counsel from the fragment arguments, resolves its question text and style, and hands
 * them on; any failure leaves state untouched.
 */
internal class RequestAnotherCounselViewModelContainerClosure1x2(
    private val model: RequestAnotherCounselViewModel
) : suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(r: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        try {
            val counsel: Counsel = Json.decodeFromString(
                Counsel.serializer(),
                RequestAnotherCounselFragmentArgs.fromSavedStateHandle(model.savedStateHandle).counselJson
            )

            // History and Local look the question up by id; a missing row yields null, which
            // becomes an empty string below.
            var question: String? = when (counsel) {
                is Counsel.History -> {
                    val data = model.databaseRepository.getOneQuestionUserContentById(counsel.questionUserContentId).firstOrNull()
                    data?.question
                }
                is Counsel.Local -> {
                    val data = model.databaseRepository.getQuestionContent(counsel.questionContentId).firstOrNull()
                    data?.question
                }
                is Counsel.Remote -> {
                    counsel.question
                }
                is Counsel.Interpret -> {
                    counsel.question
                }
                Counsel.Unspecified -> ""
            }
            question = question ?: ""
            // Commentary is not offered as a choice, so it is swapped for the currently selected
            // style.
            var typedStyle = model.databaseRepository.getStyle(counsel.typedStyleId).firstOrNull()

            if (typedStyle is TypedStyle.Commentary) {
                // 選択肢にある解説の種類を指定してくる場合、今選択している解説の種類にフォールバックする
                typedStyle = model.systemRepository.selectedStyle
                    .flatMapLatest(RequestAnotherCounselViewModelContainerInvokeSuspendLambdaInlinedFlatMapLatestClosure1x2x2x1(model))
                    .firstOrNull()
            }
            // Question is never null here; typedStyle may still be null if the lookup found
            // nothing.
            r.reduce(RequestAnotherCounselViewModelContainerClosure1x2x2x1(typedStyle, question, counsel))
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation is propagated
            if (e is CancellationException) throw e
        }
    }
}
