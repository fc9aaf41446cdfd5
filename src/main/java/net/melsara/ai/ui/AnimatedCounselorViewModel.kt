/*
 * Holds the counselor dialog's style as Orbit state and signals when the dialog should close. The
 * container's creation block decodes a TypedStyle from the navigation arguments kept in the saved
 * state and reduces it into State. typedStyle exposes that value as a StateFlow, and
 * onAnimationEnd emits a Dismiss side effect for the view to act on.
 */
package net.melsara.ai.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json
import net.melsara.ai.data.model.TypedStyle
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class AnimatedCounselorViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ContainerHost<AnimatedCounselorViewModel.State, AnimatedCounselorViewModel.SideEffect> {

    override val container: Container<State, SideEffect> = container(State()) {
        intent {
            // Decode the style passed in the navigation arguments; decoding errors are ignored
            runCatching {
                Json.decodeFromString(
                    TypedStyle.serializer(),
                    AnimatedCounselorDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).typedStyleJson
                )
            }.onSuccess {
                reduce { state.copy(typedStyle = it) }
            }.onFailure {
                // Cancellation is rethrown so the intent's coroutine still stops when its scope is
                // cancelled; any other decoding failure leaves typedStyle null.
                if (it is CancellationException) throw it
            }
        }
    }

    /**
     * Shared eagerly in viewModelScope and seeded with null, so collectors see null until decoding
     * succeeds.
     */
    val typedStyle = container.stateFlow
        .mapLatest { it.typedStyle }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onAnimationEnd() {
        intent {
            postSideEffect(SideEffect.Dismiss)
        }
    }

    data class State(
        val typedStyle: TypedStyle? = null,
    )

    sealed class SideEffect {
        object Dismiss : SideEffect()
    }
}
