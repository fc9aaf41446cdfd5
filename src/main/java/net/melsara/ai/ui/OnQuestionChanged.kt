/*
 * Forwards each edit of the question input to OnQuestionChangedReducer, so the state holds the
 * latest text whenever onClickSubmitQuestion later reads it.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * 유저 질문 업데이트
 * @param question 질문
 */
internal suspend fun SimpleSyntax<State, SideEffect>.onQuestionChanged(question: CharSequence) {
    // The reducer receives the CharSequence itself and converts it to a String only when it runs.
    reduce(OnQuestionChangedReducer(question = question))
}
