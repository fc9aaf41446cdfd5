package net.melsara.main

/** {@code Function1<Float, Unit>} 의 setTextSize 위임. */
class SetTextSizeFunction(
    private val activity: MainActivity,
) : Function1<Float, Unit> {
    /**
     * Passes the size straight through with no range check.
     */
    override fun invoke(p1: Float) {
        activity.setTextSize(p1)
    }
}
