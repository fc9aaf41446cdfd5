package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 表示完了マークを付与する Reducer。
 *
 * [CounselResponseViewModel.State.isDone] に true をセットして返す。
 */
internal object CounselResponseViewModelContainerClosure1x2x5x28 : (SimpleContext<State>) -> State {
    /**
     * isDone and canRequestFollowUpQuestion (the follow-up row) change. All other fields are
     * copied from the current state.
     */
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(isDone = true, canRequestFollowUpQuestion = true)
    }
}
