/*
 * Returns true only when the user's address, name and profile photo URL are all non-empty; any
 * empty field gives false.
 */
package net.melsara.ai.ui

internal class ProfileViewModelIsValidateGoogleDataClosure : suspend (ProfileViewModel.State) -> Boolean {

    override suspend fun invoke(state: ProfileViewModel.State): Boolean {
        return state.userInfo.address.isNotEmpty() && state.userInfo.name.isNotEmpty() && state.userInfo.profilePhotoUrl.isNotEmpty()
    }
}
