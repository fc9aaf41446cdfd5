/*
 * Builds a reducer from a captured QuestionContentWithStyle that replaces State.question with that
 * content's question. Every invocation therefore yields the same question, whatever the current
 * value was.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * [QuestionContentWithStyle] の質問文を [State.question] にセットする Reducer。
 * 質問文が null の場合は空文字をセットする。その他の状態はそのまま維持。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x3(
    private val style: QuestionContentWithStyle
) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(question = style.question ?: "")
    }
}
