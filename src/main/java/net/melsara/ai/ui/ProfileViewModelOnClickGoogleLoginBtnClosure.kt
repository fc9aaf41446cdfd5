/*
 * Handles the Google login button: logs a click event first, then posts a SignInGoogle side
 * effect; the state is not reduced here.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

/**
 * 로그인
 */
internal class ProfileViewModelOnClickGoogleLoginBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_profile_login_btn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.SignInGoogle)
    }
}
