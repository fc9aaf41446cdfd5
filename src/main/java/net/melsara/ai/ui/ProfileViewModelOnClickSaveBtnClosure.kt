package net.melsara.ai.ui

import lib.page.core.SimpleSyntax
import lib.page.core.postSideEffect
import lib.page.core.util.EventLogger

/**
 * 저장
 */
internal class ProfileViewModelOnClickSaveBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    /**
     * Only logs and posts SaveToast; nothing is persisted or changed in state here.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_profile_save_btn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.SaveToast)
    }
}
