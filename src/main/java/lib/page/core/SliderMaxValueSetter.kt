/*
 * Callback that sets the slider's maximum from a Long converted to Float, then has the binder
 * refresh the slider.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivSliderView

class SliderMaxValueSetter( private val binder: SliderValueBinder, private val sliderView: DivSliderView) : Function1<Long, Unit>{
    override fun invoke(max: Long) {
        sliderView.maxValue=max.toFloat()
        binder.updateSlider(sliderView)
    }
}
