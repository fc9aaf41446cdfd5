/*
 * Restores the Counsel passed in the saved-state arguments as JSON, looks up its style in the
 * database, and writes both into a copy of the state given at construction, which is then handed
 * to reduce. Every step runs inside a Result chain. A failure at any step skips the steps after
 * it, so the state is left untouched. Other errors are dropped without logging.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State
import net.melsara.ai.ui.parameter.Counsel

/**
 * [RequestFollowUpQuestionViewModel]のコンテナで実行される無名関数です。
 * 保存された引数から`Counsel`を復元し、表示するスタイルを決めて状態を更新します。
 *
 * @param model `RequestFollowUpQuestionViewModel`のインスタンス。
 * @param state 更新の元になる状態。
 */
internal class RequestFollowUpQuestionViewModelContainerClosure1x1(
    private val model: RequestFollowUpQuestionViewModel,
    private val state: State,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        runCatching {
            Json.decodeFromString(
                Counsel.serializer(),
                RequestFollowUpQuestionDialogFragmentArgs
                    .fromSavedStateHandle(model.savedStateHandle)
                    .counselJson,
            ) as Counsel
        }.mapCatching { counsel ->
            val style = model.databaseRepository.getStyle(counsel.typedStyleId).firstOrNull() as TypedStyle?
            // 解説スタイルの場合は、システムで選択中のスタイルに置き換える
            val selectedTypedStyle = if (style is TypedStyle.Commentary) {
                // firstOrNull takes the first value emitted after the transform and stops
                // collecting. If nothing is emitted, the result is null.
                model.systemRepository.selectedStyle
                    .transformLatest(RequestFollowUpQuestionViewModelContainerInvokeSuspendLambdaInlinedFlatMapLatestClosure1x1x2x1(model))
                    .firstOrNull() as TypedStyle?
            } else {
                // A null style, from an empty flow, passes through here and falls back to the old
                // style below.
                style
            }
            // Built from the state captured at construction, not from syntax.state. A null style
            // keeps the previous selectedTypedStyle.
            state.copy(
                counsel = counsel,
                selectedTypedStyle = selectedTypedStyle ?: state.selectedTypedStyle,
            )
        }.onSuccess { newState ->
            syntax.reduce(RequestFollowUpQuestionViewModelContainerClosure1x1x3x1(newState))
        }.exceptionOrNull()?.let { ex ->
            if (ex is CancellationException) {
                // Only cancellation is rethrown, so coroutine cancellation still propagates while
                // every other failure is swallowed.
                throw ex
            }
        }
    }
}
