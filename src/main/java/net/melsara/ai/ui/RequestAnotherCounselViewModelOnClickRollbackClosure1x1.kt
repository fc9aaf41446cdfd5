package net.melsara.ai.ui

import lib.page.core.j94

/**
 * Restores the question to the text first loaded, discarding edits.
 */
internal object RequestAnotherCounselViewModelOnClickRollbackClosure1x1 :
    (j94<RequestAnotherCounselViewModel.State>) -> RequestAnotherCounselViewModel.State {

    override fun invoke(reduce: j94<RequestAnotherCounselViewModel.State>): RequestAnotherCounselViewModel.State {
        return reduce.state.copy(question = reduce.state.originalQuestion)
    }
}
