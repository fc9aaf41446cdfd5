/*
 * Shows a 24-hour time picker dialog set to the given hour and minute. A throttled confirm click
 * dismisses the dialog and then passes the picked time to onTimeChanged.
 */
package lib.page.core.weather

import android.content.Context
import android.os.Bundle
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import lib.page.core.util.BaseCoreDialog
import lib.page.core.R
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DialogTimeWeather(
    context: Context,
    var hour: Int,
    var minute: Int,
    val themeColor: Int
) :
    BaseCoreDialog(context) {
    /**
     * This may stay null, in which case confirming only dismisses the dialog.
     */
    var onTimeChanged: ((hour: Int, minute: Int) -> Unit)? = null

    /**
     * This is called only from onCreate, after the lateinit button and timepicker are bound;
     * calling it earlier throws.
     */
    fun setBtnListener() {
        button.onThrottleClick {
            dismiss()
            CLog.d("DEVTAG", "timepicker.hour ${timepicker.hour} timepicker.minute ${timepicker.minute} ")
            onTimeChanged?.invoke(timepicker.hour, timepicker.minute)
        }
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.dialog_weather_time)
        button = findViewById(R.id.btn_pray_ok)!!
        // A themeColor of -1 keeps the layout's own button background.
        if (themeColor != -1)
            button.setBackgroundColor(themeColor)
        timepicker = findViewById(R.id.time_picker)!!
        timepicker.setIs24HourView(true)
        timepicker.hour = hour
        timepicker.minute = minute
        setBtnListener()
    }

    private lateinit var timepicker: TimePicker
    private lateinit var button: AppCompatButton
}
