/*
 * A single shared object instance serves every caller. Applying it twice gives the same state as
 * applying it once.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * ローディング中フラグをクリアする Reducer。その他の状態はそのまま維持。
 */
internal object CounselResponseViewModelContainerClosure1x2x5x5x1 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(isLoading = false)
    }
}
