/*
 * Holds the profile screen's state in an Orbit MVI container, made of the user information and a
 * Google-login flag, and emits one-off side effects for dismissing, job selection, Google sign-in
 * and sign-out, and a save toast. When the container is created it runs two intents: one loads the
 * user information once from the repository, and the other keeps merging each job emitted by the
 * repository into that information. isValidateGoogleData is derived from every state emission.
 * Each click handler launches its own intent on the container.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import lib.page.core.util.EventLogger
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.model.UserInformation
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class ProfileViewModel @Inject constructor(
    // Repos
    internal val systemRepository: SystemRepository,
) : ViewModel(), ContainerHost<ProfileViewModel.State, ProfileViewModel.SideEffect> {

    enum class Gender {
        UNKNOWN, MAN, WOMAN
    }

    /**
     * The initial state has an empty UserInformation and doneGoogleLogin set to false.
     */
    data class State(
        val userInfo: UserInformation = UserInformation(),

        val doneGoogleLogin: Boolean = false,
    )

    sealed class SideEffect {
        object Dismiss : SideEffect()
        object NavigateToChooseJob : SideEffect()
        object SignInGoogle : SideEffect()
        object LogOutGoogle : SideEffect()
        object SaveToast : SideEffect()
    }

    override val container: Container<State, SideEffect> = container(
        State()
    ) {
        intent {
            val userInfo = systemRepository.getUserInformation()
            reduce {
                state.copy(userInfo = userInfo)
            }
        }
        intent {
            // A failure in the job flow ends collection without updating state, so the job keeps
            // its last merged value.
            systemRepository.userJob.catch {
                // errors while loading the job are ignored
            }.flowOn(Dispatchers.IO)
                .collectLatest { job ->
                    val userInfo = state.userInfo.copy(job = job)
                    reduce {
                        state.copy(userInfo = userInfo)
                    }
                }
        }


    }

    /**
     * Eagerly starts mapping in viewModelScope right away, and null means no state has been mapped
     * yet.
     */
    var isValidateGoogleData: StateFlow<Boolean?> =
        container.stateFlow.mapLatest(
            ProfileViewModelIsValidateGoogleDataClosure()
        ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onClickBackBtn() = intent(
        ProfileViewModelOnClickBackBtnClosure()
    )

    fun onClickGender(gender: Gender) = intent(
        ProfileViewModelOnClickGenderClosure(gender, this)
    )

    fun onClickAgeBtn(ev: Int) = intent(
        ProfileViewModelOnClickAgeBtnClosure(ev, this)
    )

    fun onClickJobBtn() = intent(
        ProfileViewModelOnClickJobBtnClosure()
    )

    fun onClickEditName() {
        // Only sends an analytics event and changes no state.
        EventLogger.sendEventLog("ai_click_profile_edit_name")
    }

    /**
     * Writes the nickname to the repository only, leaving the state unchanged.
     */
    fun setOnNicknameText(nickName: String) = intent {
        systemRepository.setNickName(nickName)
    }

    fun onClickGoogleLoginBtn() = intent(
        ProfileViewModelOnClickGoogleLoginBtnClosure()
    )

    fun succesGoogleLogin(completedTask: Task<GoogleSignInAccount>) = intent(
        ProfileViewModelSuccesGoogleLoginClosure(completedTask, this)
    )

    /**
     * The Google data is removed from the repository first. Then nickname, address and name are
     * blanked in state, while other fields such as job are kept.
     */
    fun successGoogleLogout() = intent {
        systemRepository.removeGoogleUserData()
        val userInfo = AtomicReference<UserInformation>(
            state.userInfo.copy(nickname = "", address = "", name = "")
        )
        reduce(
            ProfileViewModelSuccessGoogleLogoutClosure1x1(userInfo)
        )
    }

    fun onClickGoogleLogOutBtn() = intent(
        ProfileViewModelOnClickGoogleLogOutBtnClosure()
    )

    fun onClickSaveBtn() = intent(
        ProfileViewModelOnClickSaveBtnClosure()
    )
}
