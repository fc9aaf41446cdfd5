package net.melsara.ai.ui

import lib.page.core.SimpleSyntax
import lib.page.core.postSideEffect
import lib.page.core.util.CLog

internal class ProfileViewModelOnClickGoogleLogOutBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    /**
     * Posts LogOutGoogle without changing state; the actual sign-out happens wherever the side
     * effect is handled.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        CLog.e("DEVLOG", "onClickGoogleLogOutBtn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.LogOutGoogle)
    }
}
