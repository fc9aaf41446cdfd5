/*
 * Converts dp and sp values to pixels using the context's display metrics.
 */
package net.melsara.ai.util

import android.content.Context
import android.util.TypedValue

fun Float.dpToPx(context: Context): Float {
    val r = context.resources
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        r.displayMetrics
    )
}

fun Float.spToPx(context: Context): Int {
    val scaledDensity = context.resources.displayMetrics.scaledDensity
    // This truncates, unlike the Float from dpToPx: 14.5sp at scaledDensity 1.5 gives 21.
    return (this * scaledDensity).toInt()
}
