/*
 * A FrameLayout that inflates its own binding and exposes a done button, a slider container that
 * can be shown or removed, and the slide-to-unlock layout. The click listener, slide callback,
 * mode and label are all applied through the binding created in the init block.
 */
package com.callalin.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.callalin.delivery.databinding.BtnDeliveryNextBinding
import lib.page.core.SlideCallback
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.ViewExtensions.onThrottleClick

class DeliveryNextButton : FrameLayout {
    enum class ButtonMode {
        WITH_SLIDER,
        BUTTON_ONLY
    }

    lateinit var binding: BtnDeliveryNextBinding
    val bgThumb: ImageButton
        get() = binding.bgSliderThumb
    val slider: SlideLayout
        get() = binding.layoutSlider

    fun setBtnClickListener(listener: View.OnClickListener) {
        binding.btnDone.onThrottleClick(listener)
    }

    fun setBtnVisible(mode: ButtonMode) {
        when (mode) {
            ButtonMode.WITH_SLIDER -> {
                binding.containerSlider.visibility = View.VISIBLE
            }
            ButtonMode.BUTTON_ONLY -> {
                // GONE rather than INVISIBLE, so the slider container takes no space and only the
                // button remains.
                binding.containerSlider.visibility = View.GONE
            }
        }
    }

    fun setSlideListener(listener: SlideCallback) {
        binding.layoutSlider.apply {
            // Clearing first keeps a single callback, so calling this again replaces the earlier
            // listener instead of adding a second one.
            callbacks.clear()
            callbacks.add(listener)
        }
    }

    fun setText(text : String) {
        binding.txtBtnDone.text = text
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    init {
        binding = BtnDeliveryNextBinding.inflate(LayoutInflater.from(context))

        addView(binding.root)
    }
}
