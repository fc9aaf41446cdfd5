/*
 * Drives the slide-to-unlock gesture on the main screen. Starting a slide shows the slide field
 * and either animates the counter text or fills it in. Each progress update records whether the
 * threshold is passed. Ending the slide hides the overlay, then either logs an event, saves a
 * bookmark for the visible page and finishes the activity, or resets the slider. Both
 * AtomicReference flags come from the caller, but only slideCompleted is read here.
 */
package net.melsara.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import java.util.concurrent.atomic.AtomicReference

import lib.page.core.DpUtil
import lib.page.core.PrefsStore
import lib.page.core.SlideCallback
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.EventLogger

import net.melsara.databinding.ActivityMainBinding

class SlideToUnlockListener(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity,
    private val slideCompleted: AtomicReference<Boolean?>,
    private val slideCompletedState: AtomicReference<Boolean?>
) : SlideCallback {

    override fun onSlide(slider: SlideLayout, progress: Float) {
        // The slide counts as completed once the thumb passes 70% of the track.
        val isSuccess = progress > 0.7

        // Overwritten on every update, so release uses the last reported progress: 0.75 then 0.6
        // leaves false.
        slideCompleted.set(isSuccess)
        slideCompletedState.set(isSuccess)
    }

    override fun onSlideEnd(slider: SlideLayout) {
        binding.sliderThumb.isPressed = false

        activity.binding.fieldSlide.visibility = View.GONE
        activity.binding.fieldToday.visibility = View.GONE
        activity.binding.textCurrent.visibility = View.GONE
        activity.binding.lottieSlide.visibility = View.GONE
        activity.binding.lottieSlide.cancelAnimation()

        // The flag is a nullable Boolean, so null (no progress yet) counts as not completed.
        if (slideCompleted.get() == true) {
            EventLogger.sendEventLog("finish_main_slide")
            // getOrNull skips the bookmark when the pager index lies outside the current list,
            // e.g. an empty one, but the activity still finishes.
            activity.pagerAdapter.asyncListDiffer.currentList.getOrNull(activity.binding.viewpager.currentItem)?.let {
                activity.viewModel.saveNextBookMark(it)
            }
            activity.finish()
        } else {
            slider.reset()
        }
    }

    override fun onSlideStart(slider: SlideLayout) {
        binding.sliderThumb.isPressed = true
        activity.binding.fieldSlide.visibility = View.VISIBLE

        if (activity.animationEnable) {
            activity.binding.lottieSlide.visibility = View.VISIBLE
            // Rewinding to 0 replays the animation from its start on each slide.
            activity.binding.lottieSlide.progress = 0f
            activity.binding.lottieSlide.playAnimation()
            // The counter rises 30 dp while fading in, both over 500 ms.
            ObjectAnimator.ofFloat(activity.binding.textCurrent, "translationY", DpUtil.dpToPx(30).toFloat(), 0f).setDuration(500).let { anim1 ->
                ObjectAnimator.ofFloat(activity.binding.textCurrent, View.ALPHA, 0f, 1f).setDuration(500).let { anim2 ->
                    AnimatorSet().also { set ->
                        set.play(anim1).with(anim2)
                        AnimatorSet().also { set2 ->
                            set2.play(set)
                            set2.start()
                        }
                    }
                }
            }
        } else {
            activity.binding.textCurrent.apply {
                // Shows the PrefsStore value with a leading plus, e.g. 12 becomes "+12".
                text = "+${PrefsStore.getInt(0, "KEY_LEAREND_UNTILL")}"
                visibility = View.VISIBLE
            }
        }
    }
}
