/*
 * Picks a cover animation index from 0 to 6. When the current index is in that range, it is left
 * out, so the pick always changes. The pick goes into view state through CoverStateReducer and is
 * then saved with setCurrentCoverLottieIdx.
 */
package net.melsara.main

import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun CoverContentViewModel.shuffleCoverLottie(scope: SimpleSyntax<CoverContentViewModel.ViewModelState, *>) {
    val coverSetting = systemRepository

    val currentIdx = coverSetting.getCurrentCoverLottieIdx()
    val indexList = mutableListOf(0, 1, 2, 3, 4, 5, 6)
    // With a current index of 3, the random pick comes from the six values 0, 1, 2, 4, 5 and 6.
    indexList.remove(currentIdx)
    val result = AtomicReference<Int?>()
    val idxArray = Random.Default
    val targetIdx = idxArray.nextInt(indexList.size)
    result.set(indexList[targetIdx])

    scope.reduce(CoverStateReducer(result))
    coverSetting.setCurrentCoverLottieIdx(result.get()!!)
}
