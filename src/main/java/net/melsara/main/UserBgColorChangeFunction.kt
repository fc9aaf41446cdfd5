package net.melsara.main

/** {@code Function1<Int, Unit>} 의 userChangeBgColor 위임. */
class UserBgColorChangeFunction(
    private val activity: MainActivity,
) : Function1<Int, Unit> {
    /**
     * Passes the background colour value through unchanged.
     */
    override fun invoke(p1: Int) {
        activity.userChangeBgColor(p1)
    }
}
