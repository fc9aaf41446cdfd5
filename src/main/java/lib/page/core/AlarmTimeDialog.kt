/*
 * Shows a dialog where the user types an alarm-off period as two "HH:mm" times and switches it on
 * or off with a check box. onCreate binds the views. onAttachedToWindow then applies the
 * configured locale, attaches one TextWatcher per time field, loads the saved range and wires the
 * OK button. Each watcher inserts the colon after two hour digits and restores the earlier text on
 * bad digits. Once a field holds five characters, the watcher rewrites the other field when
 * isRangeInvalid finds the span empty or longer than one hour.
 */
package lib.page.core

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lib.page.core.util.BaseCoreDialog

class AlarmTimeDialog(context: Context) : BaseCoreDialog(context) {

    lateinit var layoutTitle: LinearLayout
    lateinit var underline: View
    lateinit var startTimeView: EditText
    lateinit var endTimeView: EditText
    lateinit var alarmCheck: CheckBox
    lateinit var okButton: Button
    /**
     * Called after OK has saved the settings; when null, OK only saves and dismisses.
     */
    var onPickupListener: Callback? = null

    /**
     * Each field's text just before an edit, captured in beforeTextChanged so onTextChanged can
     * tell typing from deleting and can restore the earlier text on bad input.
     */
    var previousStartText: String? = null
    var previousEndText: String? = null

    interface Callback {
        fun onAlarmIntervalChanged()
    }

    val startWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousStartText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only growth is checked, so deletions pass untouched; this also ends re-entry from
            // the setText calls below once the length stops increasing.
            if (s.length > previousStartText!!.length) {
                if (s.length == 2) {
                    // Typing "1" then ":" gives "1:", which normalizes to "01" and is written back
                    // as "01:"; "25" fails isValidHour and the field returns to "2".
                    var hour = normalizeHour(s.toString())

                    if (isValidHour(hour)) {
                        hour += ":"
                        startTimeView!!.setText(hour)
                    } else {
                        startTimeView!!.setText(previousStartText)
                    }
                } else if (s.length == 5) {
                    val time = s.toString()

                    if (isValidHour(time) && isValidMinute(time) && time.contains(":")) {
                        var stringBuilder: String? = null

                        // An incomplete end makes the range invalid, so finishing start "09:30"
                        // fills the end with "10:30", and start "23:30" wraps to "00:30".
                        if (isRangeInvalid()) {
                            var endTime = startTimeView!!.text.toString()
                            var hour = Integer.parseInt(endTime.substring(0, 2))
                            hour++
                            if (hour == 24) {
                                hour = 0
                            }
                            var hourStr = Integer.toString(hour)

                            if (hourStr.length == 1) {
                                hourStr = "0$hourStr"
                            }

                            stringBuilder = StringBuffer().append(hourStr).append(endTime.substring(2, 5)).toString()
                        } else {
                            // Writing the end's own text back still fires endWatcher, which only
                            // moves its cursor when the end already had five characters.
                            stringBuilder = endTimeView!!.text.toString()
                        }

                        endTimeView!!.setText(stringBuilder)
                    } else {
                        startTimeView!!.setText(previousStartText)
                    }
                }
            }

            // setText moves the cursor to the start, so it is put back at the end after any
            // rewrite.
            startTimeView!!.setSelection(startTimeView!!.text.length)
        }

        override fun afterTextChanged(s: Editable) {

        }
    }
    val endWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousEndText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length > previousEndText!!.length) {
                if (s.length == 2) {
                    var hour = normalizeHour(s.toString())

                    if (isValidHour(hour)) {
                        hour += ":"
                        endTimeView!!.setText(hour)
                        endTimeView!!.setSelection(hour.length)
                    } else {
                        endTimeView!!.setText(previousEndText)
                    }
                } else if (s.length == 5) {
                    val time = s.toString()

                    if (isValidHour(time) && isValidMinute(time) && time.contains(":")) {
                        var stringBuilder: String? = null

                        // Mirror of the start case: the start becomes one hour before the end, so
                        // end "00:15" yields start "23:15"; a valid range just rewrites the start
                        // unchanged.
                        if (isRangeInvalid()) {
                            var endTime = endTimeView!!.text.toString()
                            var hour = Integer.parseInt(endTime.substring(0, 2))
                            hour--
                            if (hour == -1) {
                                hour = 23
                            }
                            var hourStr = Integer.toString(hour)

                            if (hourStr.length == 1) {
                                hourStr = "0$hourStr"
                            }

                            stringBuilder = StringBuffer().append(hourStr).append(endTime.substring(2, 5)).toString()
                        } else {
                            stringBuilder = startTimeView!!.text.toString()
                        }

                        startTimeView!!.setText(stringBuilder)
                    } else {
                        endTimeView!!.setText(previousEndText)
                    }
                }
            }

            endTimeView!!.setSelection(endTimeView!!.text.length)
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * A field not exactly five characters long counts as 0 ms, which pushes the difference below
     * zero or far above one hour, so any incomplete field is invalid. With both complete, "10:00"
     * to "12:00" gives two hours and equal times give 0, both invalid, while "23:30" to "00:15"
     * gives 45 minutes because toDate moves the 00 hour to the next day.
     */
    fun isRangeInvalid(): Boolean {
        val startTime = startTimeView!!.text.toString()
        val endTime = endTimeView!!.text.toString()
        var range: Long

        range = (if (endTime.length != 5) 0 else toDate(endTime).time) - if (startTime.length != 5) 0 else toDate(startTime).time
        // A start in the midnight hour lies on the following day, so a negative range wraps by one day.
        if (range < 0) range += DateUtils.DAY_IN_MILLIS

        return range <= 0 || range > DateUtils.HOUR_IN_MILLIS
    }

    /**
     * Used on two-character input: a colon is dropped and a leading zero added, so "1:" becomes
     * "01"; digit pairs pass unchanged.
     */
    private fun normalizeHour(hourStr: String): String {
        var newStr = hourStr
        if (hourStr.contains(":")) {
            newStr = hourStr.replace(":", "")
            newStr = "0$newStr"
        }
        return newStr
    }

    /**
     * Checks length only; OK saves no range unless this holds.
     */
    fun isComplete(): Boolean {
        val start = startTimeView!!.text.toString()
        val end = endTimeView!!.text.toString()
        return start.length == 5 && end.length == 5
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Locale failures are printed and ignored so the rest of the setup still runs.
        try {
            val resources = context.resources
            val configuration = Configuration()
            configuration.locale = BaseApplication2.mConstants.locale
            Locale.setDefault(configuration.locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // add a TextWatcher for each EditText
        startTimeView!!.addTextChangedListener(startWatcher)
        endTimeView!!.addTextChangedListener(endWatcher)

        // add listener for the alarm switch
        alarmCheck!!.setOnCheckedChangeListener(AlarmSwitchListener(this))

        // fill in EditTexts with the saved time range
        val timeRange = AppPreferences.getAlarmIntervalSummary()
        // The saved summary must have at least eleven characters in the "HH:mm~HH:mm" form OK
        // writes: characters 0-4 are the start and 6-10 the end.
        val start = timeRange.substring(0, 5)
        val end = timeRange.substring(6, 11)

        // The watchers are already attached, so these writes pass through the same checks as
        // typing.
        startTimeView!!.setText(start)
        endTimeView!!.setText(end)

        alarmCheck!!.isChecked = AppPreferences.alarmIntervalEnabled

        // OK stores the switch and, when both times are complete, the range "HH:mm~HH:mm", then
        // tells the listener so the caller can show the new summary.
        okButton!!.setOnClickListener {
            val range = if (isComplete()) startTimeView!!.text.toString() + "~" + endTimeView!!.text.toString() else null
            AppPreferences.setAlarmInterval(alarmCheck!!.isChecked, range)
            onPickupListener?.onAlarmIntervalChanged()
            dismiss()
        }

        alarmCheck!!.buttonDrawable = context.getDrawable(net.melsara.R.drawable.checkbox_setting_theme1)
        layoutTitle!!.setBackgroundColor(context.getColor(R.color.theme1_appbar))

    }

    /**
     * Binds the lateinit views that the watchers and onAttachedToWindow read; onCreate runs before
     * the window is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(net.melsara.R.layout.dialog_setting_off_for_alarms)

        val layoutBackground = findViewById<LinearLayout>(net.melsara.R.id.bg)
        layoutTitle = findViewById<View>(net.melsara.R.id.layout_title) as LinearLayout
        val textTitle = findViewById<View>(net.melsara.R.id.text_title) as TextView
        underline = findViewById<View>(net.melsara.R.id.underline) as View
        val textTime = findViewById<TextView>(net.melsara.R.id.text_time)
        startTimeView = findViewById(net.melsara.R.id.edit_start_time)
        endTimeView = findViewById(net.melsara.R.id.edit_end_time)
        alarmCheck = findViewById(net.melsara.R.id.check_alarm)
        okButton = findViewById<View>(net.melsara.R.id.button_ok) as Button
    }

    companion object {
        /**
         * Zero: the hour toDate moves to the next day, and the value for cleared seconds and
         * milliseconds.
         */
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Accepts text of length 2 or 5 whose first two characters parse to 0-23, so "07" and
         * "07:45" pass while "24" or "a7" fail; later characters are not checked.
         */
        fun isValidHour(time: String): Boolean {
            var isValid = false

            if (time.length == 2 || time.length == 5) {
                val number = time.substring(0, 2)
                var isNumber: Boolean

                try {
                    val num = Integer.parseInt(number)
                    isNumber = true
                } catch (e: NumberFormatException) {
                    isNumber = false
                }

                if (isNumber) {
                    val hour = Integer.parseInt(time.substring(0, 2))
                    if (hour < 24 && hour >= 0)
                        isValid = true
                }
            }

            return isValid
        }

        /**
         * Only five-character text qualifies, with characters 3-4 in 0-59; the separator at index
         * 2 is left to the callers' contains(":") check.
         */
        fun isValidMinute(time: String): Boolean {
            var isValid = false

            if (time.length == 5) {
                val number = time.substring(3, 5)
                var isNumber: Boolean

                try {
                    val num = Integer.parseInt(number)
                    isNumber = true
                } catch (e: NumberFormatException) {
                    isNumber = false
                }

                if (isNumber) {
                    val minute = Integer.parseInt(time.substring(3, 5))
                    if (minute <= 59 && minute >= 0) {
                        isValid = true
                    }
                }
            }

            return isValid
        }

        /**
         * Builds today's date at the given hour and minute with seconds and milliseconds cleared;
         * hour 00 moves one day ahead, so "00:15" falls after "23:30". Digits must sit at
         * positions 0-1 and 3-4, or parseInt throws.
         */
        fun toDate(time: String): Date {
            val hour = Integer.parseInt(time.substring(0, 2))
            val minute = Integer.parseInt(time.substring(3, 5))
            val previousDay = hour == DEFAULT_VALUE

            // attach time to current day
            val date = Calendar.getInstance()

            date.set(Calendar.HOUR_OF_DAY, hour)
            date.set(Calendar.MINUTE, minute)
            date.set(Calendar.SECOND, DEFAULT_VALUE)
            date.set(Calendar.MILLISECOND, DEFAULT_VALUE)

            if (previousDay) {
                date.add(Calendar.DATE, 1)
            }

            return date.time
        }
    }
}
