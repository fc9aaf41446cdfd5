/*
 * Sets the background image and the slider thumb from the two drawable resource ids given at
 * construction, as a suspend block whose scope is unused.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope

/** 테마 이미지 + slider thumb 적용. */
class ThemeImageApplier(
    private val activity: MainActivity,
    private val imageRes: Int,
    private val thumbRes: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.image.setImageResource(imageRes)
        activity.binding.bgSliderThumb.setBackgroundResource(thumbRes)
    }
}
