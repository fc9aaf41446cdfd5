/*
 * Orbit reducer that copies the previous ViewModelState and changes only rawIdx. It takes rawIdx
 * from the shared AtomicReference, reading it at the moment the reducer runs.
 */
package net.melsara.main

import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CoverStateReducer(private val lottieIdx: AtomicReference<Int?>) :
    (SimpleContext<CoverContentViewModel.ViewModelState>) -> CoverContentViewModel.ViewModelState {
    override fun invoke(scope: SimpleContext<CoverContentViewModel.ViewModelState>): CoverContentViewModel.ViewModelState {
        val previousState = scope.state
        val currentLottieIdx = lottieIdx.get()

        return previousState.copy(rawIdx = currentLottieIdx)
    }
}
