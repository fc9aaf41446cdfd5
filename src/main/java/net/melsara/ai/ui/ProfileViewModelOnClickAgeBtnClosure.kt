/*
 * Handles an age pick: logs an event named with the age, saves the age through the view model's
 * repository, then reduces it into the state's user info.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.EventLogger

internal class ProfileViewModelOnClickAgeBtnClosure(
    private val clickAge: Int,
    private val viewModel: ProfileViewModel
) : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        // For example, age 30 logs ai_click_profile_age_30.
        EventLogger.sendEventLog("ai_click_profile_age_${clickAge}")
        // Saving runs before reduce, so if it throws, the state keeps the old age.
        viewModel.systemRepository.setUserAge(clickAge)
        syntax.reduce { state.copy(userInfo = state.userInfo.copy(age = clickAge)) }
    }
}
