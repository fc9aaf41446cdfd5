/*
 * Reducer that puts the original question back into the question field and copies every other
 * state field unchanged. Afterwards the IsOriginal predicate evaluates to true.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object RequestAnotherCounselViewModelOnClickRollbackClosure1x1 :
    (SimpleContext<RequestAnotherCounselViewModel.State>) -> RequestAnotherCounselViewModel.State {

    override fun invoke(reduce: SimpleContext<RequestAnotherCounselViewModel.State>): RequestAnotherCounselViewModel.State {
        return reduce.state.copy(question = reduce.state.originalQuestion)
    }
}
