package lib.page.core

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Asks for a time of day, starting at [time] ("yyyy-MM-dd HH:mm"), and hands the picked time to
 * [onTimeSelected] with true.
 */
class TimePickerDialog(private val context: Context, private val time: String) {
    var onTimeSelected: ((Date, Boolean) -> Unit)? = null

    fun show() {
        val cal = Calendar.getInstance()
        // Text not in this form throws ParseException. The parsed date is kept, and only hour and
        // minute change.
        SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time)?.let { cal.time = it }
        android.app.TimePickerDialog(context, { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            // The flag is always true here. The picker runs as a 24-hour clock.
            onTimeSelected?.invoke(cal.time, true)
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show()
    }
}
