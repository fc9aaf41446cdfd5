package net.melsara.main

import lib.page.core.SwipeEvent

/** {@code Function1<SwipeEvent, Unit>} 의 swipeNext 위임. */
class SwipeNextHandler(
    private val activity: MainActivity,
) : Function1<SwipeEvent, Unit> {
    /**
     * Forwards the event unchanged.
     */
    override fun invoke(p1: SwipeEvent) {
        activity.swipeNext(p1)
    }
}
