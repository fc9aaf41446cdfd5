package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object CounselResponseViewModelRequestGptApiPromptClosure :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    /**
     * Only turns on the introduce field (the quote's source part) and keeps the rest of the state.
     */
    override fun invoke(context: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State =
        context.state.copy(isShowIntroduceField = true)
}
