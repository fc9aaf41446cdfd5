package lib.page.core

import net.melsara.ai.util.dpToPx

/** Dp to pixels on the app's display. */
object DpUtil {
    /**
     * The fractional pixel result is truncated toward zero, so 4.5 px becomes 4.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.toFloat().dpToPx(BaseApplication2.getAppContext()).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)
}
