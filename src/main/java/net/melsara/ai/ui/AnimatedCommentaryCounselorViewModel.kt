/*
 * Dismisses an animated commentary overlay through one Dismiss side effect, sent after five
 * seconds or when the UI reports the animation has ended. Both paths run independently, so the
 * observer can receive Dismiss twice.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class AnimatedCommentaryCounselorViewModel : ViewModel(),
    ContainerHost<AnimatedCommentaryCounselorViewModel.State, AnimatedCommentaryCounselorViewModel.SideEffect> {
    data class State(
        val test: String = ""
    )

    sealed class SideEffect {
        object Dismiss : SideEffect()
    }

    override val container = container<State, SideEffect>(State())

    init {
        // The timer runs inside the container's intent scope, so clearing the ViewModel cancels it
        // before it posts.
        intent {
            // 5秒後に自動的に Dismiss
            flow {
                delay(5000)
                emit(Unit)
            } .flowOn(Dispatchers.Default)
                .collect {
                    postSideEffect(SideEffect.Dismiss)
                }

        }
    }

    /**
     * Called by the UI when the animation finishes; posts Dismiss at once without stopping the
     * timer.
     */
    fun onAnimationEnd() {
        intent {
            postSideEffect(SideEffect.Dismiss)
        }

    }
}
