package net.melsara.ai.ui

import lib.page.core.j94
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 表示完了マークを付与する Reducer。
 *
 * [CounselResponseViewModel.State.isDone] に true をセットして返す。
 */
internal object CounselResponseViewModelContainerClosure1x2x5x28 : (j94<State>) -> State {
    /**
     * Only isDone changes. All other fields are copied from the current state.
     */
    override fun invoke(context: j94<State>): State {
        return context.state.copy(isDone = true)
    }
}
