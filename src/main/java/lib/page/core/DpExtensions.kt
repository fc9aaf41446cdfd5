package lib.page.core

/** This many dp in pixels on the app's display. */
val Int.dp: Int
    get() = DpUtil.dpToPx(this)

/**
 * Same value as the dp property, through the same app context.
 */
fun Int.dpToPx(): Int = DpUtil.dpToPx(this)
