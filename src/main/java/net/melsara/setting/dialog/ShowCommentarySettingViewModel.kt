/*
 * Holds the show-commentary button setting as Orbit state mirrored from SystemRepository. Writes
 * go straight to the repository, and the checked state changes only when the repository flow emits
 * the new value back.
 */
package net.melsara.setting.dialog

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.melsara.ai.data.SystemRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ShowCommentarySettingViewModel @Inject constructor(
    internal val systemRepository: SystemRepository
) : ViewModel(), ContainerHost<ShowCommentarySettingViewModel.State, ShowCommentarySettingViewModel.Event> {

    override val container = container<State, Event>(
        initialState = State(),
        onCreate = {
            intent {
                // Collects for as long as the container lives; until the first value arrives,
                // isChecked keeps its default of true.
                systemRepository.showCommentaryButton.collect { isChecked ->
                    reduce { state.copy(isChecked = isChecked) }
                }
            }
        }
    )

    fun onCheckedChanged(value: Boolean) {
        intent {
            systemRepository.setShowCommentaryButton(value)
        }
    }

    fun onClickClose() {
        intent {
            // Consumed by ShowCommentarySettingDialogFragment, which dismisses itself.
            postSideEffect(Event.Close)
        }
    }

    data class State(
        val isChecked: Boolean = true
    )

    sealed class Event {
        object Close : Event()
    }
}
