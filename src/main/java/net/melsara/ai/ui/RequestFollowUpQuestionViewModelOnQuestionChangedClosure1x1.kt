/*
 * Reducer for question edits: it returns a copy of the current state whose question is the typed
 * text, and every other field keeps its value.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onQuestionChanged`で使用されるreduce関数です。
 * 入力された質問で状態を更新します。
 *
 * @param charSequence 入力された質問の文字列。
 */
internal class RequestFollowUpQuestionViewModelOnQuestionChangedClosure1x1(
    private val charSequence: CharSequence,
) : (SimpleContext<State>) -> State {
    override fun invoke(reducer: SimpleContext<State>): State {
        // toString puts a String, not the CharSequence itself, into the state.
        return reducer.state.copy(
            question = charSequence.toString(),
        )
    }
}
