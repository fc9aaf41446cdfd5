/*
 * Once an animation ends, asks the dialog's ad module, if it has one, to show an ad in the
 * dialog's ad layout; other animation events do nothing.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator

class AdDialogEndListener(val dialog : AdDialog) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        dialog.adModule?.showAd(dialog.binding.adLayout);
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
