/*
 * Switches the dialog's animation view to the dialog's repeat animation on the first repeat while
 * the shared slide state is true, then restarts playback. The state is set to false first, so
 * later repeats leave the view alone until something sets it true again.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator
import android.content.Context
import lib.page.core.LottieComposition
import lib.page.core.LottieCompositionLoader
import lib.page.core.SlideState

class AdDialogLoopListener(val state : SlideState, val dialog : AdDialog) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        if (state.value) {
            state.value = false;
            var composition: LottieComposition? = null;

            val context: Context = dialog.requireContext()
            LottieCompositionLoader.loadRawResSync(context, dialog.repeatAnimation, LottieCompositionLoader.rawResCacheKey(context, dialog.repeatAnimation)).value?.let {
                composition = it
            }

            // If the raw resource gives no composition, the current one is kept, but playback
            // still restarts.
            composition?.let { dialog.binding.lotteAniField.setComposition(it) }
            dialog.binding.lotteAniField.playAnimation()
        }
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
