package net.melsara.ai.ui

import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.UserInformation

internal class ProfileViewModelSuccessGoogleLogoutClosure1x1(private val userInfoRef: AtomicReference<UserInformation>) : (SimpleContext<ProfileViewModel.State>) -> ProfileViewModel.State {
    override operator fun invoke(reducer: SimpleContext<ProfileViewModel.State>): ProfileViewModel.State {
        // Passes the held value as the first parameter of copy, so the new state takes it in
        // place of that field.
        return reducer.state.copy(userInfoRef.get())
    }
}
