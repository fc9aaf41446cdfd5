/*
 * Slide callback for the activity's next button. Each slide update records whether progress has
 * passed 0.7. On release, a passed slide logs a postpone event with the category code and finishes
 * the affinity with RESULT_CANCELED; otherwise the thumb is unpressed and the slider reset.
 */
package com.callalin.delivery

import android.app.Activity
import lib.page.core.SlideCallback
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.EventLogger
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicReference

class SlideListener(
  private val state: AtomicReference<Boolean?>,
  private val activity: DeliveryOthersActivity,
) : SlideCallback {
  override fun onSlide(slider: SlideLayout, progress: Float) {
    // A progress of exactly 0.7 counts as not passed.
    state.set(progress > 0.7)
  }

  override fun onSlideEnd(slider: SlideLayout) {
    val state = state
    if (state.get() == true) {
      val c = (activity.viewModel.content.value as Hashtable<*, *>?)?.get("category_code") as String?
      EventLogger.sendEventLog("delivery_postpone_$c")
      activity.setResult(Activity.RESULT_CANCELED)
      activity.finishAffinity()
    } else {
      activity.binding.btnDeliveryNext?.bgThumb?.isPressed = false
      activity.binding.btnDeliveryNext?.slider?.reset()
    }
  }

  override fun onSlideStart(slider: SlideLayout) {
  }
}
