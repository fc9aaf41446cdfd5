/*
 * Handles the save button by logging a click event and posting a SaveToast side effect; nothing is
 * saved here, since the age and gender handlers already save on each click.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

/**
 * 저장
 */
internal class ProfileViewModelOnClickSaveBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_profile_save_btn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.SaveToast)
    }
}
