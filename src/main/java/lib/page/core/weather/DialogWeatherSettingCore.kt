/*
 * Builds the weather delivery settings dialog, which holds an on/off checkbox, a row that opens
 * DialogTimeWeather to pick the delivery time, and a Celsius/Fahrenheit toggle. Each choice is
 * written straight to PrefsStore under the companion keys. A picked time is also passed to
 * onTimeChangedToWeather, and a unit change posts TempTypeChangeEvent on the default EventBus.
 * setThemeColor and setCheckboxRes should be called before the first show, because onCreate
 * applies them once through initSetting.
 */
package lib.page.core.weather

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.util.BaseCoreDialog
import org.greenrobot.eventbus.EventBus
import lib.page.core.PrefsStore
import lib.page.core.R
import lib.page.core.util.CLog
import lib.page.core.util.Utils

class DialogWeatherSettingCore(context: Context) : BaseCoreDialog(context) {
    var mContext: Context = context
    /**
     * -1 means no theme colour or checkbox drawable was given, and each use checks for this value
     * before applying it.
     */
    var mThemeColor = -1
    var mCheckBoxRes = -1

    var button_done: Button? = null
    var layout_title: LinearLayout? = null
    var layout_time_mother: LinearLayout? = null
    var layout_setting: LinearLayout? = null
    var text_time_permission: TextView? = null
    lateinit var text_c: TextView
    lateinit var text_f: TextView
    var check_permission: CheckBox? = null

    /**
     * Receives the picked time as zero-padded "HH:mm", so 7 and 5 arrive as "07:05".
     */
    var onTimeChangedToWeather: ((dateStringHHMM : String) -> Unit)? = null

    companion object {
        val WEATHER_DELIVERY_ENABLED = "WEATHER_DELIVERY_ENABLED"        // 날씨 받기 여부
        val WEATHER_DELIVERY_ARRIVE_TIME = "WEATHER_DELIVERY_ARRIVE_TIME" // 날씨 받기 고정 시간
        val WEATHER_DELIVERY_INTERVAL_TIME = "WEATHER_DELIVERY_INTERVAL_TIME" // 날씨 시간 HH:mm 형식으로 저장
        val WEATHER_USER_SETTING_IS_CELSIUS = "WEATHER_USER_SETTING_IS_CELSIUS" // 섭씨화씨 여부

        val WEATHER_DEFAULT_BOOLEAN = false
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.dialog_weather_setting_core)
        button_done = findViewById<View>(R.id.button_done) as Button
        layout_title = findViewById(R.id.layout_title)
        layout_time_mother = findViewById<View>(R.id.layout_time_mother) as LinearLayout
        layout_setting = findViewById<View>(R.id.layout_setting) as LinearLayout
        text_time_permission = findViewById(R.id.text_time_permission)
        text_c = findViewById(R.id.text_c)
        text_f = findViewById(R.id.text_f)
        check_permission = findViewById(R.id.check_permission)
        // initSetting needs all views above bound first, and text_c and text_f are lateinit.
        initSetting()
    }

    fun initSetting() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val dayformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val displayFormat: DateFormat = SimpleDateFormat("", Locale.US)
        val time = PrefsStore.getString("DEFAULT_WEATHER_TIME", "09:00")
        // Builds today's date at the default time, parsed as "yyyy-MM-dd HH:mm" in the default
        // time zone, and passes it to PrefsStore.getLong together with
        // WEATHER_DELIVERY_ARRIVE_TIME.
        val weatherStoredTime: Long = PrefsStore.getLong(format.parse("${dayformat.format(Date())} $time").time, WEATHER_DELIVERY_ARRIVE_TIME)
        val defaultEnabled: Boolean = PrefsStore.getBoolean(WEATHER_DELIVERY_ENABLED, WEATHER_DEFAULT_BOOLEAN)

        check_permission?.apply {
            isChecked = defaultEnabled
        }

        // Every toggle saves the flag at once. Only switching on recomputes the arrival time, and
        // switching off leaves the old one stored.
        check_permission?.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefsStore.putBoolean(WEATHER_DELIVERY_ENABLED, isChecked)

            // 시간 초기화
            if(isChecked){
                val time = PrefsStore.getString("DEFAULT_WEATHER_TIME", "09:00")
                var t = format.parse("${dayformat.format(Date())} $time").time
                // Moves a time that has already passed today to tomorrow. At 10:30 with a default
                // of 09:00, today's 09:00 is past, so 86,400,000 ms are added, which gives
                // tomorrow at 09:00.
                if(t < System.currentTimeMillis())
                    t += 24 * 60 * 60 * 1000
                PrefsStore.putLong(WEATHER_DELIVERY_ARRIVE_TIME, t)
            }
        }

        if (mCheckBoxRes != -1) {
            check_permission?.setButtonDrawable(mCheckBoxRes)
        }

        button_done?.setOnClickListener { dismiss() }

        // 시간
        val date = Date().apply { this.time = weatherStoredTime }
        var hourAndMinute : String = displayFormat.format(date)
        text_time_permission?.text = "$hourAndMinute >"

        var hourU = hourAndMinute.split(*charArrayOf())[0].toInt()
        var minU = hourAndMinute.split(*charArrayOf())[1].toInt()

        // hourU and minU are captured here and updated by the callback, so reopening the picker
        // starts from the last chosen time.
        layout_time_mother?.setOnClickListener {
            val dialog = DialogTimeWeather(mContext, hourU, minU, mThemeColor)
            // Applies the picked time in order: it updates the label, saves "HH:mm" under
            // WEATHER_DELIVERY_INTERVAL_TIME, rolls the arrival time to tomorrow if it has passed,
            // saves it under WEATHER_DELIVERY_ARRIVE_TIME and then notifies
            // onTimeChangedToWeather.
            dialog.onTimeChanged = { hour, minute ->
                text_time_permission?.text = "${parseIntToHH(hour)}:${parseIntToHH(minute)} >"
                hourU = hour
                minU = minute
                var t = format.parse("${dayformat.format(Date())} ${parseIntToHH(hour)}:${parseIntToHH(minute)}").time
                PrefsStore.putString(WEATHER_DELIVERY_INTERVAL_TIME, "${parseIntToHH(hour)}:${parseIntToHH(minute)}")
                if (t < System.currentTimeMillis())
                    t += 24 * 60 * 60 * 1000
                PrefsStore.putLong(WEATHER_DELIVERY_ARRIVE_TIME, t)
                onTimeChangedToWeather?.invoke("${parseIntToHH(hour)}:${parseIntToHH(minute)}")
            }
            dialog.show()
        }

        initToggleCelsius()

        if(mThemeColor != -1){
            layout_title?.setBackgroundColor(mThemeColor)
        }

    }

    //초기 설정
    fun initToggleCelsius(){
        // 기본값이 -1이면 LocationUtils의 온도 단위로 섭씨화씨 정해줌
        if(PrefsStore.getInt(-1, WEATHER_USER_SETTING_IS_CELSIUS) == -1){
            PrefsStore.putInt(WEATHER_USER_SETTING_IS_CELSIUS, LocationUtils.getTempType())
        }
        // 0 selects Celsius, and any other stored value, including 1, shows Fahrenheit as
        // selected.
        if(PrefsStore.getInt(0, WEATHER_USER_SETTING_IS_CELSIUS)  == 0){
            toggleOn(text_c)
            toggleOff(text_f)
        }
        else {
            toggleOn(text_f)
            toggleOff(text_c)
        }

        text_c?.setOnClickListener {
            PrefsStore.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 0)
            toggleOn(text_c)
            toggleOff(text_f)
            // The event is posted after the preference is saved, so the preference already holds
            // the new unit when the event goes out.
            EventBus.getDefault().post(TempTypeChangeEvent())
        }
        text_f?.setOnClickListener {
            PrefsStore.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 1)
            toggleOn(text_f)
            toggleOff(text_c)
            EventBus.getDefault().post(TempTypeChangeEvent())
        }
    }

    /**
     * Pads to two digits, so 7 gives "07" and 12 gives "12". A null value throws through !!.
     */
    fun parseIntToHH(value : Int?) : String{
        return if(value!! < 10){
            "0$value"
        } else {
            "$value"
        }
    }

    /**
     * Later calls only affect toggles clicked afterwards, because the title is tinted just once in
     * initSetting.
     */
    fun setThemeColor(themeColor: Int) {
        mThemeColor = themeColor
    }

    fun setCheckboxRes(resId: Int) {
        mCheckBoxRes = resId
    }

    /**
     * Clears the selected background and uses a right padding of 8.0f, where toggleOn uses 14.0f.
     */
    fun toggleOff(txt: TextView) {
        txt.setBackgroundResource(0)
        txt.setTextColor(Color.parseColor(""))
        txt?.setPadding(
            Utils.getPixel(txt.context, 15.0f),
            Utils.getPixel(txt.context, 1.5f),
            Utils.getPixel(txt.context, 8.0f),
            Utils.getPixel(txt.context, 1.5f)
        )
    }

    fun toggleOn(txt: TextView) {
        val toggleSelectedDrawable = txt.resources.getDrawable(R.drawable.bg_weather_toggle_select)
        // The tint is set on the drawable loaded here. Only ShapeDrawable and GradientDrawable are
        // recoloured, and any other type keeps the resource's colour.
        if (toggleSelectedDrawable is ShapeDrawable) {
            if (mThemeColor != -1) {
                CLog.e("" + mThemeColor)
                (toggleSelectedDrawable as ShapeDrawable).paint.color = mThemeColor
            }
        } else if (toggleSelectedDrawable is GradientDrawable) {
            if (mThemeColor != -1) {
                (toggleSelectedDrawable as GradientDrawable).setColor(mThemeColor)
            }
        }

        txt.background = toggleSelectedDrawable
        txt.setTextColor(Color.WHITE)
        txt?.setPadding(
            Utils.getPixel(txt.context, 15.0f),
            Utils.getPixel(txt.context, 1.5f),
            Utils.getPixel(txt.context, 14.0f),
            Utils.getPixel(txt.context, 1.5f)
        )
    }
}
