/*
 * Captures whether the edit text gained or lost focus and forwards that flag to
 * onEditTextFocusChanged when the intent runs on the Orbit syntax.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class RequestAnotherCounselViewModelOnEditTextFocusChangedClosure(private val isFocused: Boolean) : suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        syntax.onEditTextFocusChanged(isFocused)
    }
}
