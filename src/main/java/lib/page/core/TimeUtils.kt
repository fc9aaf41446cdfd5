package lib.page.core

import java.util.Calendar

object TimeUtils {
    /**
     * Today's time of an "HH:mm" text in millis: at the minute's start for a range start, at its
     * last millisecond for a range end, so the end minute is inside the range.
     */
    @JvmStatic
    fun toTimeMillis(hhmm: String, isStart: Boolean): Long {
        // Example: "7:05" with isStart false gives today at 07:05:59.999. Text without a colon
        // throws IndexOutOfBoundsException.
        val parts = hhmm.split(":")
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, parts[0].trim().toInt())
        cal.set(Calendar.MINUTE, parts[1].trim().toInt())
        cal.set(Calendar.SECOND, if (isStart) 0 else 59)
        cal.set(Calendar.MILLISECOND, if (isStart) 0 else 999)
        return cal.timeInMillis
    }
}
