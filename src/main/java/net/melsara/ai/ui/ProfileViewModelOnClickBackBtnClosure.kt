/*
 * Handles the back button by logging a click event and then posting a Dismiss side effect; the
 * state is not reduced.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

/**
 * 뒤로가기
 */
internal class ProfileViewModelOnClickBackBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_profile_back_btn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.Dismiss)
    }
}
