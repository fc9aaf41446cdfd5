/*
 * Chains the dialog animations in fragment.viewArray so they play in sequence, then scrolls to the
 * top and drives the activity's showScrollLottie. After a 100 ms wait, all view work runs on the
 * main thread. Every binding except the last gets an end listener that starts its successor, and
 * only the first is started directly. About 2.85 s later the indicator is always turned off.
 */
package com.callalin.delivery.view

import android.animation.Animator
import android.widget.ScrollView
import com.callalin.delivery.DeliveryOthersActivity
import com.callalin.delivery.databinding.ItemDialogAnimalBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TalkObserveContentJob(private val fragment: DeliveryTalkFragment)
{
    suspend fun execute()
    {
        delay(100)
        withContext(Dispatchers.Main) {
            for(i in 0 until fragment.viewArray.size) {
                // The last entry gets no listener because it has no i + 1; with three views,
                // listeners go on indices 0 and 1.
                if (i < fragment.viewArray.size - 1) {
                    // When one dialog animation ends, the next one starts
                    (fragment.viewArray[i] as ItemDialogAnimalBinding).lottieDialog.addAnimatorListener(object: Animator.AnimatorListener{
                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            // Any exception from starting the next animation is caught and
                            // dropped, so a failing entry silently ends the chain.
                            try
                            {
                                (fragment.viewArray[i + 1] as ItemDialogAnimalBinding).lottieDialog.playAnimation()
                            }
                            catch (ex: java.lang.Exception)
                            {

                            }
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }

                        override fun onAnimationStart(p0: Animator) {
                        }

                    })
               }
               // Only index 0 is started here; the others start through the listeners, so an empty
               // viewArray plays nothing.
               if(i == 0) (fragment.viewArray[i] as ItemDialogAnimalBinding).lottieDialog.playAnimation()
            }
            fragment.binding.layoutFunScroll.fullScroll(ScrollView.FOCUS_UP)

            // Gives the scroll 50 ms to take effect before canScrollVertically(1) checks whether
            // content remains below.
            delay(50)

            // The indicator is shown only when the view can still scroll downward.
            if (
                fragment.binding.layoutFunScroll.canScrollVertically(1).not()
            ) {
                (fragment.activity as DeliveryOthersActivity).showScrollLottie(false)
            } else {
                (fragment.activity as DeliveryOthersActivity).showScrollLottie(true)
            }
        }

        delay(2850)
        withContext(Dispatchers.Main) {
            (fragment.activity as DeliveryOthersActivity).showScrollLottie(false)
        }
    }
}
