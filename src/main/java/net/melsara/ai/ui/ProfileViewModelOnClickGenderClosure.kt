/*
 * Handles a gender pick: logs a gender-specific click event, saves the gender through the
 * repository, then puts it into the state's user info as an integer.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.EventLogger

/**
 * 남, 여 클릭
 */
internal class ProfileViewModelOnClickGenderClosure(
    private val gender: ProfileViewModel.Gender,
    private val viewModel: ProfileViewModel
) : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {

        // Only MAN and WOMAN send an event; any other value skips logging but is still saved and
        // reduced.
        when (gender) {
            ProfileViewModel.Gender.MAN ->
                EventLogger.sendEventLog("ai_click_profile_man_btn")
            ProfileViewModel.Gender.WOMAN ->
                EventLogger.sendEventLog("ai_click_profile_women_btn")
            else -> Unit
        }
        viewModel.systemRepository.setGender(gender)
        // The state keeps the enum's ordinal, so reordering the Gender constants changes the
        // stored numbers.
        syntax.reduce { state.copy(userInfo = state.userInfo.copy(gender = gender.ordinal)) }
    }
}
