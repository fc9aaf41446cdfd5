package net.melsara.ai.ui

import lib.page.core.j94

import net.melsara.ai.data.model.SentenceState
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * Takes only NOHAVE content; replaces quote2 with its toAlready() form, other fields kept.
 */
internal class OnClickMyContentReducer5 (private val content: SentenceState.NOHAVE): (j94<State>) -> State {
    override fun invoke(context: j94<State>): State {
        return context.state.copy(
            quote2 = content.toAlready()
        )
    }
}
