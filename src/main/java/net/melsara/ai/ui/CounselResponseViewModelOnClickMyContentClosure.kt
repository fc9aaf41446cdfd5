/*
 * Carries a tapped SentenceState and the view model into a suspending Orbit intent; on invocation
 * it calls the onClickMyContent extension on the syntax with both, content first.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelOnClickMyContentClosure(private val content: SentenceState, private val model: CounselResponseViewModel) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        syntax.onClickMyContent(content, model)
    }
}
