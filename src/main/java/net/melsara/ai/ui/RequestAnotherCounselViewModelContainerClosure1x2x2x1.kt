/*
 * Reducer that seeds state with a loaded style, question and counsel, writing style and question
 * into both the current and original fields, so with a non-null style the change check starts out
 * false.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.parameter.Counsel

/**
 * 取得した口調と質問を現在値・初期値として状態へ反映
 */
internal class RequestAnotherCounselViewModelContainerClosure1x2x2x1(
    private val typedStyle: TypedStyle?,
    private val question: String,
    private val counsel: Counsel
) : (SimpleContext<RequestAnotherCounselViewModel.State>) -> RequestAnotherCounselViewModel.State {
    override fun invoke(
        scope: SimpleContext<RequestAnotherCounselViewModel.State>
    ): RequestAnotherCounselViewModel.State =
        scope.state.copy(
            selectedTypedStyle = typedStyle ?: TypedStyle.WarmCounselor(1, ""),
            question = question,
            originalTypedStyle = typedStyle ?: TypedStyle.WarmCounselor(1, ""),
            counsel = counsel,
            originalQuestion = question
        )
}
