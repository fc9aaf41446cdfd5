/*
 * Calls onAnimationEnd on a fresh view model and waits up to two seconds for the first side
 * effect. It checks that the effect is Dismiss and that the state still equals a default State.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An orbit view model of the app posts its side effect through the container. */
@RunWith(RobolectricTestRunner::class)
class AnimatedCommentaryCounselorViewModelTest {
    @Test
    fun animationEndPostsDismiss() {
        val viewModel = AnimatedCommentaryCounselorViewModel()
        viewModel.onAnimationEnd()
        val effect = runBlocking { withTimeout(2_000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(AnimatedCommentaryCounselorViewModel.SideEffect.Dismiss, effect)
        assertEquals(AnimatedCommentaryCounselorViewModel.State(), viewModel.container.stateFlow.value)
    }
}
