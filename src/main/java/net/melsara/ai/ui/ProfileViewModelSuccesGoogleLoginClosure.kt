/*
 * Turns a finished Google sign-in task into a profile update inside an Orbit intent. It gives the
 * account to the view model's system repository, then builds a copy of the current user
 * information from the account's data. That copy goes through an AtomicReference into a
 * ProfileViewModelSuccesGoogleLoginClosure1x1 passed to reduce.
 */
package net.melsara.ai.ui

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.CLog
import net.melsara.ai.data.model.UserInformation

/**
 * Stores the signed-in Google account and copies its profile data into the state.
 */
internal class ProfileViewModelSuccesGoogleLoginClosure(
        private val completedTask: Task<GoogleSignInAccount>,
        private val model: ProfileViewModel
) : suspend (SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<ProfileViewModel.State, ProfileViewModel.SideEffect>) {
        try {
            // Throws ApiException when the task failed with one, which skips the repository call
            // and the reduce.
            val account = completedTask.getResult(ApiException::class.java)
            model.systemRepository.setGoogleUserData(account)
            val ref = AtomicReference<UserInformation?>().also {
                // Missing email, photo or name become empty strings, and other fields keep their
                // current values.
                it.set(scope.state.userInfo.copy(
                        address = account.email ?: "",
                        profilePhotoUrl = account.photoUrl?.toString() ?: "",
                        name = account.displayName ?: ""
                ))
            }
            scope.reduce(ProfileViewModelSuccesGoogleLoginClosure1x1(ref))
        } catch (e: ApiException) {
            // Failure leaves the state unchanged, and other exception types are not caught here.
            CLog.w("JDOE_0627", "GoogleSignIn signInResult:failed code=${e.statusCode}")
        }
    }
}
