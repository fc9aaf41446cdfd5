package lib.page.core

import lib.page.core.ui.slidetounlock.SlideLayout

/** What a [SlideLayout] tells its listeners while its thumb is dragged. */
interface SlideCallback {
    /**
     * Each call carries the slider, so one callback can serve several sliders.
     */
    fun onSlideStart(slider: SlideLayout)

    /** progress runs from 0 (thumb at the start) to 1 (thumb at the end of the track). */
    fun onSlide(slider: SlideLayout, progress: Float)

    /** The thumb was let go. */
    fun onSlideEnd(slider: SlideLayout)
}
