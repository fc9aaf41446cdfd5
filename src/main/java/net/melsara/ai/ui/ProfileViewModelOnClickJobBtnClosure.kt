/*
 * Handles the job button by logging a click event and posting a NavigateToChooseJob side effect;
 * the job itself is not picked or stored here.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

/***
 * 직업 팝업 활성화
 */
internal class ProfileViewModelOnClickJobBtnClosure : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_profile_job_btn")
        syntax.postSideEffect(ProfileViewModel.SideEffect.NavigateToChooseJob)
    }
}
