/*
 * Handles the Google logout button by writing a DEVLOG-tagged log line and posting a LogOutGoogle
 * side effect; no analytics event is sent and the state is unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.CLog

internal class ProfileViewModelOnClickGoogleLogOutBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        CLog.e("DEVLOG", "onClickGoogleLogOutBtn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.LogOutGoogle)
    }
}
