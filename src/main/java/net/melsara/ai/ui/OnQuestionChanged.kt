package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.state

import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * 유저 질문 업데이트
 * @param question 질문
 */
internal suspend fun CoroutineScope2<State, SideEffect>.onQuestionChanged(question: CharSequence) {
    // Changes only the question text. Style and counsel stay as they are.
    state(OnQuestionChangedReducer(question = question))
}
