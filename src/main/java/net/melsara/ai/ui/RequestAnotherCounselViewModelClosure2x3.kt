/*
 * Suspend consumer that reduces each received Boolean into state through SetChangedReducer, which
 * stores it in shouldUseRemote rather than a field named changed.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RequestAnotherCounselViewModelClosure2x3(
    private val scope: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(changed: Boolean) {
        scope.reduce(SetChangedReducer(changed))
    }
}
