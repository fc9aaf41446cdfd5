package net.melsara.ai.ui

import lib.page.core.j94
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * ローディング中フラグをクリアする Reducer。その他の状態はそのまま維持。
 */
internal object CounselResponseViewModelContainerClosure1x2x5x5x1 : (j94<State>) -> State {
    /**
     * Only isLoading changes. All other fields are copied unchanged from the current state.
     */
    override fun invoke(context: j94<State>): State {
        return context.state.copy(isLoading = false)
    }
}
