/*
 * Resets the background image and the slider thumb to the default drawables, as a suspend block
 * that ignores its scope.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import net.melsara.R

/** 기본 배경 이미지 + 기본 slider thumb 적용. */
class DefaultThemeApplier(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.image.setImageResource(R.drawable.default_bg)
        activity.binding.bgSliderThumb.setBackgroundResource(R.drawable.default_bg_slide_thumb)
    }
}
