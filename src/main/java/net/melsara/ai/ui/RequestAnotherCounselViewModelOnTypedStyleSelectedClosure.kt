/*
 * Holds the counselor style the user chose and passes it to onTypedStyleSelected when this intent
 * runs on the view model's Orbit syntax.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.model.TypedStyle

internal class RequestAnotherCounselViewModelOnTypedStyleSelectedClosure(private val typedStyle: TypedStyle) : suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        syntax.onTypedStyleSelected(typedStyle)
    }
}
