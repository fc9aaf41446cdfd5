package net.melsara.main

/** {@code Function1<Int, Unit>} 의 userChangeColor 위임. */
class UserColorChangeFunction(
    private val activity: MainActivity,
) : Function1<Int, Unit> {
    /**
     * Passes the colour value through unchanged.
     */
    override fun invoke(p1: Int) {
        activity.userChangeColor(p1)
    }
}
