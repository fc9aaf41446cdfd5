/*
 * Replaces affirmation3 with toAlready() of the NOHAVE value given at construction, not of the
 * value already in state. copy keeps all other fields as they were.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import net.melsara.ai.data.model.SentenceState
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class OnClickMyContentReducer3 (private val content: SentenceState.NOHAVE): (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(
            affirmation3 = content.toAlready()
        )
    }
}
