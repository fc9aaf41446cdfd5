package net.melsara.main

import lib.page.core.SwipeDirection

/** {@code Function1<SwipeDirection, Unit>} 의 swipeNext 위임. */
class SwipeNextHandler(
    private val activity: MainActivity,
) : Function1<SwipeDirection, Unit> {
    /**
     * Forwards the event unchanged.
     */
    override fun invoke(p1: SwipeDirection) {
        activity.swipeNext(p1)
    }
}
