package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call builds its own formatter, so calls from several threads share none.
 */
object DateUtil {
    /** A time in millis as a numeric date, such as 2020-01-31. */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
}
