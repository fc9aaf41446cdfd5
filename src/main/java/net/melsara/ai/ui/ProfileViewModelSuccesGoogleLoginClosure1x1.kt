package net.melsara.ai.ui

import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.UserInformation

/**
 * Replaces the state's user info with the one obtained from the Google login.
 */
internal class ProfileViewModelSuccesGoogleLoginClosure1x1(
    private val userInfo: AtomicReference<UserInformation?>
) : (SimpleContext<ProfileViewModel.State>) -> ProfileViewModel.State {

    /**
     * Throws if the reference still holds null, so it must be set before this reducer runs.
     */
    override fun invoke(reducer: SimpleContext<ProfileViewModel.State>): ProfileViewModel.State = reducer.state.copy(
        userInfo = userInfo.get()!!
    )
}
