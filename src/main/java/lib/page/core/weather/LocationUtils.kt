/*
 * Stateless helpers for the weather screens. They turn Unix-second timestamps into formatted text,
 * map weekday codes, wind angles and dust readings to localized strings or resource ids, convert
 * speed and temperature units, and choose a temperature unit from the device country or a stored
 * setting. String and color lookups go through BaseApplication2.getAppContext(), so that context
 * must be ready before those calls. getLocation returns nothing: it requests the last known
 * position and posts a LocationEvent on the default EventBus, so callers must subscribe to receive
 * it. getCurrentDate and getTemp share state with the rest of the app through PrefsStore.
 */
package lib.page.core.weather

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.google.android.gms.location.LocationServices
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import lib.page.core.BaseApplication2
import org.greenrobot.eventbus.EventBus
import lib.page.core.PrefsStore
import lib.page.core.R
import lib.page.core.util.CLog

class LocationUtils {
    companion object {
        // 온도 섭씨 || 화씨
        const val TEMP_CELSIUS: Int = 0
        const val TEMP_FAHRENHEIT: Int = 1

        // 풍속 단위
        const val SPEED_MS: Int = 0
        const val SPEED_MPH: Int = 1

        // GPS 업데이트 관련 60초 및 10m 옵션
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L
        private const val MIN_TIME_BW_UPDATES = (1000 * 60).toLong()

        // 10 digit timestamp -> date
        fun convertDate(utc: Int): String {
            val calender = Calendar.getInstance()
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.getOffset(calender.timeInMillis)
            calender.add(Calendar.MILLISECOND, offset)
            // The timestamp is in seconds. Widening to Long before multiplying by 1000 keeps any
            // value above 2147483 seconds from overflowing Int, so present-day values near 1.7
            // billion stay correct.
            val date = Date((utc).toLong() * 1000) // long로 변환해야 한다.
            // US English makes the weekday a three-letter English abbreviation such as Mon, which
            // convertDayOfWeek and convertDayOfWeekColor match after uppercasing. The text is
            // rendered in the formatter's default time zone as month/day:weekday.
            return SimpleDateFormat("MM/dd:EEE", Locale("en", "US")).format(date)
        }

        // 10 digit timestamp -> date
        fun convertDateTime(utc: Int): String {
            val calender = Calendar.getInstance()
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.getOffset(calender.timeInMillis)
            calender.add(Calendar.MILLISECOND, offset)
            val date = Date((utc).toLong() * 1000) // long로 변환해야 한다.
            // Gives zero-padded month and day followed by 24-hour time, the same shape that
            // getCurrentDate stores.
            return SimpleDateFormat("MM.dd. HH:mm", Locale("en", "US")).format(date)
        }

        // 수신한 요일 코드를 Localize 된 글로 변환한다.
        fun convertDayOfWeek(eee: String): String {
            val context = BaseApplication2.getAppContext()

            // Uppercasing with Locale.ROOT lets Mon, mon and MON all match whatever the device
            // locale is. The value -1 marks any other code as unknown.
            val text: Int = when (eee.uppercase(Locale.ROOT)) {
                "MON" -> {
                    R.string.w_mon
                }
                "TUE" -> {
                    R.string.w_tue
                }
                "WED" -> {
                    R.string.w_wed
                }
                "THU" -> {
                    R.string.w_thu
                }
                "FRI" -> {
                    R.string.w_fri
                }
                "SAT" -> {
                    R.string.w_sat
                }
                "SUN" -> {
                    R.string.w_sun
                }
                else -> {
                    -1
                }
            }

            if (text != -1) {
                return context.getString(text)
            }

            // Unrecognized codes show as a question mark instead of throwing on a missing
            // resource.
            return "?"
        }

        // Day of Week 별로 Color가 달라야 한다.
        fun convertDayOfWeekColor(eee: String): Int {
            val context = BaseApplication2.getAppContext()

            val colorId: Int = when (eee.uppercase(Locale.ROOT)) {
                "SAT" -> {
                    R.color.weather_day_sat_color
                }
                "SUN" -> {
                    R.color.weather_day_sun_color
                }
                else -> {
                    R.color.weather_day_nor_color
                }
            }

            // This resolves the resource to an ARGB color int, unlike the dust helpers, so callers
            // get a ready color. Any code other than Saturday or Sunday, unknown ones included,
            // uses the normal color.
            return ContextCompat.getColor(context, colorId)
        }

        // 풍향각에서 알파벳으로 변환하기
        // 동서남북 기준 16방향
        fun convertDegreeToCardinalDirection(directionInDegrees: Int): String {
            val context = BaseApplication2.getAppContext()

            val degrees = directionInDegrees.toDouble()

            // Splits the circle into 16 sectors of 22.5 degrees, each centred on a direction.
            // North wraps around zero, so it is tested from both sides. Shared boundaries such as
            // 11.25 go to the earlier branch. For example, 100 falls in 78.75 to 101.25 and reads
            // as east, and 360 reads as north.
            val cardinalDirection = if (degrees >= 348.75 && directionInDegrees <= 360 || (directionInDegrees >= 0 && degrees <= 11.25)) {
                context.getString(R.string.direction_n)
            } else if (degrees >= 11.25 && degrees <= 33.75) {
                context.getString(R.string.direction_nne)
            } else if (degrees >= 33.75 && degrees <= 56.25) {
                context.getString(R.string.direction_ne)
            } else if (degrees >= 56.25 && degrees <= 78.75) {
                context.getString(R.string.direction_ene)
            } else if (degrees >= 78.75 && degrees <= 101.25) {
                context.getString(R.string.direction_e)
            } else if (degrees >= 101.25 && degrees <= 123.75) {
                context.getString(R.string.direction_ese)
            } else if (degrees >= 123.75 && degrees <= 146.25) {
                context.getString(R.string.direction_se)
            } else if (degrees >= 146.25 && degrees <= 168.75) {
                context.getString(R.string.direction_sse)
            } else if (degrees >= 168.75 && degrees <= 191.25) {
                context.getString(R.string.direction_s)
            } else if (degrees >= 191.25 && degrees <= 213.75) {
                context.getString(R.string.direction_ssw)
            } else if (degrees >= 213.75 && degrees <= 236.25) {
                context.getString(R.string.direction_sw)
            } else if (degrees >= 236.25 && degrees <= 258.75) {
                context.getString(R.string.direction_wsw)
            } else if (degrees >= 258.75 && degrees <= 281.25) {
                context.getString(R.string.direction_w)
            } else if (degrees >= 281.25 && degrees <= 303.75) {
                context.getString(R.string.direction_wnw)
            } else if (degrees >= 303.75 && degrees <= 326.25) {
                context.getString(R.string.direction_nw)
            } else if (degrees >= 326.25 && degrees <= 348.75) {
                context.getString(R.string.direction_nnw)
            } else {
                "?"
            }

            // Angles below 0 or above 360 match no branch and come back as a question mark.
            return cardinalDirection
        }

        // 마일단위 (MPH) -> m/s
        fun convertMPHToMeter(mile: Double): Double {
            // Uses 1 m/s as about 2.237 mph, so 22.37 mph gives 10 m/s.
            return (mile / 2.237)
        }

        // m/s -> 마일단위 (MPH)
        fun convertMeterToMPH(meter: Double): Double {
            // The inverse of convertMPHToMeter: 10 m/s gives 22.37 mph.
            return (meter * 2.237)
        }

        fun convertTempCtoF(tempC: Double): Double {
            // Example: 25 °C gives 25 * 1.8 + 32 = 77 °F.
            return (tempC * 1.8) + 32
        }

        fun convertTempFtoC(tempF: Double): Double {
            // Example: 77 °F gives (77 - 32) / 1.8 = 25 °C.
            return (tempF - 32) / 1.8
        }

        // 10 digit timestamp -> date
        fun convertTime(utc: Int): String {
            val calender = Calendar.getInstance()
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.getOffset(calender.timeInMillis)
            calender.add(Calendar.MILLISECOND, offset)
            val date = Date((utc).toLong() * 1000) // long로 변환해야 한다.
            // No locale is passed, so the formatter prints 24-hour hours and minutes using the
            // device's default locale and time zone.
            return SimpleDateFormat("HH:mm").format(date)
        }

        // 현재 폰의 국가 코드를 반환한다.
        @SuppressLint("DefaultLocale")
        fun getCountry(): String {
            val context = BaseApplication2.getAppContext()
            val config = context.resources.configuration

            // Configuration.locales exists only from Android N, so older versions read the single
            // locale field instead. Either way the first locale's country code is returned, such
            // as US.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Index 0 is the highest-priority locale in the user's list.
                val locale = config.locales[0]
                locale.displayCountry
                locale.language
                locale.country
            } else {
                config.locale.country
            }
        }

        // 정확히 현재 날짜와 시간을 만든다.
        @SuppressLint("SimpleDateFormat")
        fun getCurrentDate(): String {
            val date = Date()
            val localeKr = Locale("en", "US")
            val dateFormat = SimpleDateFormat("MM.dd. HH:mm", localeKr)
            val currentDate = dateFormat.format(date)

            // Every call stores the formatted time, so calling this only to read the time also
            // overwrites the value kept under CRR_WEATHER_UPDATE_TIME.
            PrefsStore.putString("CRR_WEATHER_UPDATE_TIME", currentDate)

            CLog.d("DEV_WEATHER", "CRR1 :: $currentDate")
            return currentDate
        }

        fun getLocale(context: Context): Locale {
            val config = context.resources.configuration
            // Returns the first, highest-priority locale from the given context's configuration.
            return config.locales[0]
        }

        // 위도 및 경도 가져오기
        fun getLocation(context: Context) {

            // 위치 권한이 하나라도 있는지 체크
            if (
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PermissionChecker.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PermissionChecker.PERMISSION_GRANTED
            ) {
                // Reached only when fine or coarse permission is granted. Otherwise the method
                // returns without posting anything, and subscribers receive no event.
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                // lastLocation completes asynchronously, so the listener runs, and the event
                // arrives, after getLocation has already returned. Only a success listener is
                // attached, so a failed task posts nothing.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        try {
                            // GPS 정보가 있다면 해당 정보를 이벤트로 전달한다.
                            CLog.d("DEV_WEATHER", "LON :: ${location.longitude}, LAT :: ${location.latitude}")

                            // The fused client can deliver a null location when none is cached.
                            // Reading longitude on it then throws, which sends control to the
                            // catch block below.
                            EventBus.getDefault().post(LocationEvent(location))
                        } catch (e: Exception) {
                            // 실패하면 네트워크 기준 마지막 위치를 사용한다.
                            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                            // Falls back to the network provider's cached position. If that is
                            // also null, no event is posted.
                            val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                            if (lastKnownLocation != null) {
                                EventBus.getDefault().post(LocationEvent(lastKnownLocation))
                            }
                        }
                    }
            }
        }

        // 미세먼지 Title
        fun getPm10GradeText(pm10: Double): Int {
            // Returns a string resource id, not text, so the caller must resolve it. The bands
            // are: under 31 good, 31 to under 80 normal, 81 to under 151 bad, and 151 and up very
            // bad. For example, 45 gives normal.
            return when {
                (pm10 >= 0 && pm10 < 31) -> {
                    R.string.air_good
                }

                (pm10 >= 31 && pm10 < 80) -> {
                    R.string.air_normal
                }

                (pm10 >= 81 && pm10 < 151) -> {
                    R.string.air_bad
                }

                (pm10 >= 151) -> {
                    R.string.air_very_bad
                }

                else -> {
                    // Negative values, NaN and readings from 80 up to 81 land here, and all of
                    // them show as normal.
                    R.string.air_normal
                }
            }
        }

        // 미세먼지 Color
        fun getPm10GradeColor(pm10: Double): Int {
            // Uses the same bands as getPm10GradeText but returns a color resource id. Unlike
            // convertDayOfWeekColor, the caller must still resolve it.
            return when {
                (pm10 >= 0 && pm10 < 31) -> {
                    R.color.pm_grade_good
                }

                (pm10 >= 31 && pm10 < 80) -> {
                    R.color.pm_grade_normal
                }

                (pm10 >= 81 && pm10 < 151) -> {
                    R.color.pm_grade_bad
                }

                (pm10 >= 151) -> {
                    R.color.pm_grade_too_bad
                }

                else -> {
                    // Same fallback as the text version: negatives, NaN and readings from 80 up to
                    // 81 get the normal color.
                    R.color.pm_grade_normal
                }
            }
        }

        // 초미세먼지 Title
        fun getPm25GradeText(pm25: Double): Int {
            // The fine-dust bands are tighter: under 16 good, 16 to under 36 normal, 36 to under
            // 76 bad, and 76 and up very bad. For example, 40 gives bad.
            return when {
                (pm25 >= 0 && pm25 < 16) -> {
                    R.string.air_good
                }

                (pm25 >= 16 && pm25 < 36) -> {
                    R.string.air_normal
                }

                (pm25 >= 36 && pm25 < 76) -> {
                    R.string.air_bad
                }

                (pm25 >= 76) -> {
                    R.string.air_very_bad
                }

                else -> {
                    // Only negative values or NaN reach here, since these bands leave no gap above
                    // zero.
                    R.string.air_normal
                }
            }
        }

        // 초미세먼지 Color
        fun getPm25GradeColor(pm25: Double): Int {
            // Mirrors getPm25GradeText band for band and returns the matching color resource id.
            return when {
                (pm25 >= 0 && pm25 < 16) -> {
                    R.color.pm_grade_good
                }

                (pm25 >= 16 && pm25 < 36) -> {
                    R.color.pm_grade_normal
                }

                (pm25 >= 36 && pm25 < 76) -> {
                    R.color.pm_grade_bad
                }

                (pm25 >= 76) -> {
                    R.color.pm_grade_too_bad
                }

                else -> {
                    R.color.pm_grade_normal
                }
            }
        }

        // 온도 뽑아내기
        // AppSetting에 들어가서 기록된 온도 단위에 따라서 표출한다.
        fun getTemp(value :Double) : Int {
            // The stored setting is compared with 0, the same value as TEMP_CELSIUS. Any other
            // stored value means Fahrenheit.
            val tempUserSetting = PrefsStore.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS")

            // The input is treated as Celsius, so 21.6 returns 22. In Fahrenheit it becomes 21.6 *
            // 1.8 + 32 = 70.88, which returns 71. roundToInt throws on NaN.
            return if (tempUserSetting == 0) {
                value.roundToInt()
            } else {
                convertTempCtoF(value).roundToInt()
            }
        }

        // 현재 폰에 적혀 있는 Country 값을 통해 지구에서 어디에 위치하는지 확인하고
        // Country Code에 따라 온도 단위 적용
        fun getTempType(): Int {
            val currentCountry = getCountry()

            // These country codes switch the result to Fahrenheit. Each is compared with the
            // uppercased device country, so us and US both match.
            val listFahrenheit = arrayOf("US", "GU", "AS", "FM", "MP", "PW", "PR", "VI")

            // Starts at Celsius and keeps it unless a listed code matches. For example, KR stays
            // TEMP_CELSIUS while US gives TEMP_FAHRENHEIT.
            var returnTempType = TEMP_CELSIUS

            if (currentCountry != null) {
                for (country in listFahrenheit) {
                    if (country == currentCountry.uppercase(Locale.ROOT)) {
                        returnTempType = TEMP_FAHRENHEIT
                        break
                    }
                }
            }

            return returnTempType
        }
    }
}
