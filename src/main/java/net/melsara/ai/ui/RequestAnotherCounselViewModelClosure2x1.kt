/*
 * Returns true when question differs from originalQuestion or selectedTypedStyle differs from
 * originalTypedStyle by equals; undoing both edits gives false again.
 */
package net.melsara.ai.ui

/**
 * 質問または口調に変更があるか判定
 */
internal class RequestAnotherCounselViewModelClosure2x1 : suspend (RequestAnotherCounselViewModel.State) -> Boolean {
    override suspend fun invoke(state: RequestAnotherCounselViewModel.State): Boolean {
        return state.question != state.originalQuestion
                || state.selectedTypedStyle != state.originalTypedStyle
    }
}
