/*
 * Animation listener that replays the activity's Lottie view once. When an animation ends with
 * state at 1, state becomes 2 and playback restarts; at any other value, including null, the view
 * is hidden.
 */
package com.callalin.delivery

import android.animation.Animator
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class LottieAnimatorListener(
  private val state: AtomicReference<Int?>,
  private val activity: DeliveryOthersActivity,
) : Animator.AnimatorListener {
  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    if (state.get() == 1) {
      state.set(state.get()!! + 1)
      activity.binding.lottieView.playAnimation()
    } else {
      activity.binding.lottieView.setVisibility(View.GONE)
    }
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
