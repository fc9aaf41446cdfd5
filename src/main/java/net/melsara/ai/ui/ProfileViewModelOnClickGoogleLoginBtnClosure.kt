package net.melsara.ai.ui

import lib.page.core.SimpleSyntax
import lib.page.core.postSideEffect
import lib.page.core.util.EventLogger

/**
 * 로그인
 */
internal class ProfileViewModelOnClickGoogleLoginBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    /**
     * Logs the click and posts SignInGoogle; no state changes until login succeeds.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_profile_login_btn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.SignInGoogle)
    }
}
