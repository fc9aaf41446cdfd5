/*
 * Shows the current weather for the user's location, falling back to a GeoIP lookup or to sample
 * coordinates when no location permission is held. onCreate picks the source: without fine or
 * coarse permission it starts an async GeoIP request, otherwise it uses GPS. Results arrive as
 * EventBus location events, which set lat/lon, look up a street name and switch the bottom
 * buttons. The shared locationType field records which source is active so refreshWeather knows
 * whether to ask for permission or re-read GPS. Registration with EventBus in onCreate must come
 * before any post, and finish stores the next delivery time before returning RESULT_OK.
 */
package lib.page.core.weather

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer

import lib.page.core.BaseApplication2
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import lib.page.core.PrefsStore
import lib.page.core.R
import lib.page.core.databinding.ActivityWeatherBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherActivity : BaseActivity2() {

    lateinit var binding: ActivityWeatherBinding

    val PERMISSION_TAG = "LOCATION_PERMISSION_FRAGMENT"
    /**
     * Tag of the single weather fragment; the show methods look it up so the fragment is added at
     * most once.
     */
    val WEATHER_TAG = "WEATHER_FRAGMENT"

    /**
     * Set from the "from_box" intent extra in onCreate; it decides, together with afterAd, which
     * ad placement is preloaded and shown.
     */
    var fromBox = false
    /**
     * True only when fromBox is true and "is_box_preload" is stored as false; a missing pref
     * counts as true, so afterAd stays false.
     */
    var afterAd = false

    /**
     * Kept so the CallPermissionLocationEvent handler can dismiss the dialog after it launches the
     * system request.
     */
    var permissionDialog: DialogLocationPermission? = null

    /**
     * Starts at -1, which equals TYPE_SAMPLE, so before any source is chosen a refresh is treated
     * as sample mode and asks for permission.
     */
    var locationType = -1
    val TYPE_SAMPLE = -1
    val TYPE_GPS = 1
    var TYPE_GEO_IP = 0
        private set

    /**
     * -1.0 until one of the location event handlers fills them in.
     */
    var lon = -1.0
    var lat = -1.0

    /**
     * -1 means the extra was not passed; onCreate fills both from the launching intent after
     * initView has already run.
     */
    var themeColor = -1
    var checkBoxRes = -1


    /**
     * Registered while the activity is constructed, as the Activity Result API requires before the
     * activity is started; Map.getOrDefault needs API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            when {
                // Fine location granted: add the weather fragment if absent, request a location,
                // and re-run initView.
                isGranted.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    false
                ) -> {
                    showCurrentWeather()
                    LocationUtils.getLocation(this)
                    EventLogger.sendEventLog("granted_permission_location")
                    initView()
                }

                // Coarse-only grants take the same path as fine ones.
                isGranted.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    false
                ) -> {
                    showCurrentWeather()
                    LocationUtils.getLocation(this)
                    EventLogger.sendEventLog("granted_permission_location")
                    initView()
                }

                else -> {
                    // Counts denials in prefs. With the counter at 0 or 1 a toast is shown and it
                    // rises to 1 or 2; once it reads 2, the app details settings screen opens
                    // instead and the counter is no longer raised.
                    val cnt = PrefsStore.getInt(0, "DENIED_LOCATION_PERMISSION")
                    if (cnt < 2) {
                        PrefsStore.putInt("DENIED_LOCATION_PERMISSION", cnt + 1)

                        Toast.makeText(
                            this,
                            getString(R.string.new_weather_permision),
                            Toast.LENGTH_SHORT
                        ).show()

                        EventLogger.sendEventLog("denied_permission_location")
                    } else {
                        CLog.d("ABCD_WEATHER", "PERMISSION 거절했음")
                        // Opens this package's system details page in a new task that stays out of
                        // history and recents.
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data =
                                Uri.fromParts(
                                    "package",
                                    BaseApplication2.getAppContext().packageName,
                                    null
                                )
                            addCategory(Intent.CATEGORY_DEFAULT)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        }
                        startActivity(intent)
                    }
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before anything else, since every later step and callback reads
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather)
        // Registered before the GeoIP request is queued, so its Location events reach the
        // subscriber methods below.
        EventBus.getDefault().register(this)

        // -1 means the unit has never been stored; the default from LocationUtils is saved once
        // and later launches keep the stored value.
        if (PrefsStore.getInt(-1, "WEATHER_USER_SETTING_IS_CELSIUS") == -1) {
            PrefsStore.putInt("WEATHER_USER_SETTING_IS_CELSIUS", LocationUtils.getTempType())
        }

        val gpsPermission = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarsePermission = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Only when neither permission is granted is the GeoIP service queried; holding either one
        // goes straight to GPS mode.
        if (gpsPermission != PackageManager.PERMISSION_GRANTED && coarsePermission != PackageManager.PERMISSION_GRANTED) {
            var client = WeatherConnection.getConn().create(
                WeatherConnection.OpenWeatherService::class.java
            )
            // A network failure falls back to sample coordinates: the ones in openAdConfig when it
            // is non-null, else the fixed pair.
            client.getGeoIp().enqueue(object : Callback<IpApiModel> {
                override fun onFailure(call: Call<IpApiModel>, t: Throwable) {
                    openAdConfig?.let {
                        EventBus.getDefault().post(
                            SampleLocationEvent(
                                it.weatherSampleLat,
                                it.weatherSampleLon
                            )
                        )
                        showCurrentWeather(it.weatherSampleLat, it.weatherSampleLon)
                    } ?: run {
                        EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                        showCurrentWeather(21.280693, -157.834549)
                    }

                }

                override fun onResponse(call: Call<IpApiModel>, response: Response<IpApiModel>) {
                    response.body()?.apply {
                        // Only a "success" status uses the GeoIP coordinates; any other status
                        // gets the same sample fallback as a failure.
                        if (status == "success") {
                            EventLogger.sendEventLog("weather_get_geoIp")
                            EventBus.getDefault().post(GeoIpLocationEvent(lat, lon))
                            showCurrentWeatherGeoIp(lat, lon)
                        }else{
                            this@WeatherActivity.openAdConfig?.let {
                                EventBus.getDefault().post(
                                    SampleLocationEvent(
                                        it.weatherSampleLat,
                                        it.weatherSampleLon
                                    )
                                )
                                showCurrentWeather(
                                    it.weatherSampleLat,
                                    it.weatherSampleLon
                                )
                            } ?: run {
                                EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                                showCurrentWeather(21.280693, -157.834549)
                            }
                        }

                    } ?: run {
                        openAdConfig?.let {
                            EventBus.getDefault().post(
                                SampleLocationEvent(
                                    it.weatherSampleLat,
                                    it.weatherSampleLon
                                )
                            )
                            showCurrentWeather(
                                it.weatherSampleLat,
                                it.weatherSampleLon
                            )
                        } ?: run {
                            EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                            showCurrentWeather(21.280693, -157.834549)
                        }
                    }
                }

            })

        } else {
            // GPS mode: the fragment is created without coordinates, and locationType is set here
            // because the no-arg show method leaves it unchanged.
            locationType = TYPE_GPS
            showCurrentWeather()
        }


        fromBox = intent.getBooleanExtra("from_box", false)
        // Example: from_box true with is_box_preload stored as false gives afterAd true; from_box
        // false always gives false.
        afterAd = fromBox && !PrefsStore.getBoolean("is_box_preload", true)

        // initView runs before the theme extras are read; the delivery dialog reads themeColor
        // only when it is clicked, so it still sees the value set below.
        initView()

        intent?.apply {
            // A launch that is not a delivery (such as from the icon) asks for a fresh location
            // right away.
            if (!getBooleanExtra("isDelivery", false)) {
                CLog.d("ABCD_WEATHER", "ICON_CLICK")
                LocationUtils.getLocation(this@WeatherActivity)
            }

            // -1 marks an absent extra, so a colour equal to -1 (opaque white) is treated as not
            // passed.
            if (getIntExtra("bg_color", -1) != -1) {
                binding.fieldRoot.setBackgroundColor(getIntExtra("bg_color", -1))
            }
            if (getIntExtra("btn_bg_res", -1) != -1) {
                binding.btnPrayCheck.setBackgroundResource(getIntExtra("btn_bg_res", -1))
            }
            themeColor = getIntExtra("theme_color", -1)
            checkBoxRes = getIntExtra("checkbox_res", -1)
        }

        // When any theme colour is given, the bottom gradient is set to a fixed dark grey, running
        // from alpha 128 (about half) to opaque; themeColor's own value is not used here.
        if (themeColor != -1) {
            binding.bottomGradient.background?.let { background ->
                if (background is GradientDrawable) {
                    var color = Color.parseColor("#323232")
                    background.setColors(
                        intArrayOf(
                            Color.argb(
                                128,
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color)
                            ),
                            color
                        )
                    )
                }
            }
        }

    }

    /**
     * Can run more than once, from onCreate and after a permission grant; each run preloads an ad
     * again and replaces the click listeners.
     */
    fun initView() {

        // afterAd picks "delivery_after_box", a non-box launch picks "delivery_weather_complete",
        // and a box launch without afterAd preloads nothing; completeWithAd mirrors this choice.
        if (afterAd) {
            preloadAd("delivery_after_box")
        } else if (!fromBox) {
            preloadAd("delivery_weather_complete")
        }

        // The interval-time pref wins; without it the default time pref is shown, and with neither
        // the text reads "09:00".
        PrefsStore.getString("DEFAULT_WEATHER_TIME", "09:00").apply r1@{
            PrefsStore.getString(DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME, this)
                .apply {
                    binding.textWeatherDelivery.text = this
                }
        }

        // Both buttons end the screen the same way; only the logged event differs.
        binding.btnPraySkip.setOnClickListener {
            EventLogger.sendEventLog("weather_sample_complete")
            completeWithAd()
        }
        binding.btnPrayCheck.setOnClickListener {
            EventLogger.sendEventLog("weather_user_complete")
            completeWithAd()
        }


        // The dialog reports a changed time through onTimeChangedToWeather so the label updates
        // without reloading prefs.
        binding.btnWeatherDelivery.setOnClickListener {
            DialogWeatherSettingCore(this).apply {
                onTimeChangedToWeather = { binding.textWeatherDelivery.text = it }
                if (this@WeatherActivity.themeColor != -1) {
                    setThemeColor(this@WeatherActivity.themeColor)
                    setCheckboxRes(this@WeatherActivity.checkBoxRes)
                }
            }.show()
        }

        // Tapping refresh hides the location guide for good by storing false before refreshing.
        binding.btnWeatherRefresh.setOnClickListener {
            EventLogger.sendEventLog("weather_press_addr")
            PrefsStore.putBoolean("LOCATION_GUIDE_VISIBLE", false)
            binding.locationGuide1.visibility = View.GONE
            binding.locationGuidePointer.visibility = View.GONE

            refreshWeather()
        }

    }

    /**
     * Shows the native ad for the placement preloaded in initView and finishes from the ad's
     * callback; box launches without afterAd finish at once.
     */
    private fun completeWithAd() {

        if (afterAd) {
            showNativeAd("delivery_after_box") {
                finish()
            }
        } else if (!fromBox) {
            showNativeAd("delivery_weather_complete") {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity after its views are
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    /**
     * Every finish, including the one after an ad, sets the "delivery_done" result; delivery
     * launches also store the next arrival time.
     */
    override fun finish() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val format2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        Calendar.getInstance().apply {
            // Moving 24 hours ahead gives tomorrow's date, which format2 reduces to "yyyy-MM-dd"
            // and joins with the stored time, e.g. time "07:30" gives tomorrow at 07:30 in the
            // default time zone, stored as epoch millis; a stored time not in "HH:mm" form makes
            // parse throw.
            add(Calendar.HOUR_OF_DAY, 24)
        }.time.apply {
            // The interval-time key wins over the default time. If neither is set, "09:00" is
            // used, as in initView.
            val defaultTime = PrefsStore.getString("DEFAULT_WEATHER_TIME", "09:00")
            val time = PrefsStore.getString(
                DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME,
                defaultTime
            )

            if (intent.getBooleanExtra("isDelivery", false)) {
                PrefsStore.putLong(
                    DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME,
                    format.parse("${format2.format(this)} $time").time
                )
            }
        }

        val intent = Intent()
        intent.putExtra("delivery_done", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }


    override fun onResume() {
        super.onResume()

        // Without the overlay permission the restriction layer is shown, unless a one-time pass is
        // pending.
        if (!Utils.hasOverlay(this)) {
            // The close button sets this pass, so the next resume skips the layer once and clears
            // the pass.
            if (PrefsStore.getBoolean("ONETIME_FREE_PASS", false)) {
                PrefsStore.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")

                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                // The description text depends on whether exactly one permission is still missing.
                binding.fieldRestrictMode.textDesc.text = getString(
                    if (Utils.remainPermissionCount(this) == 1)
                        R.string.txt_limit_mode_desc
                    else
                        R.string.txt_limit_mode_two_desc
                )

                // Listeners are set again on each resume that shows the layer; both taps go to the
                // permission request for this activity.
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(WeatherActivity::class.java.name)
                }

                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    PrefsStore.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(WeatherActivity::class.java.name)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }

        // Shows the street name cached by getAddress, so a stale name appears until a new lookup
        // finishes.
        PrefsStore.getString("CRR_ADDRESS", null)?.apply {
            binding.areaName.text = this
        }

        // With the screen off, the guide and the daily delivery refresh below are skipped.
        if (!Utils.isScreenOn(this)) return


        val gpsPermission = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarsePermission = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Either permission counts as granted for the guide.
        if (gpsPermission == PackageManager.PERMISSION_GRANTED || coarsePermission == PackageManager.PERMISSION_GRANTED) {
            showGuide(true)
        } else {
            showGuide(false)
        }

        CLog.d("ABCD_WEATHER", "onResume!!")
        intent?.apply {
            // checkLocationPermission runs only for non-delivery launches (short-circuit) and may
            // add the fragment itself.
            if (getBooleanExtra("isDelivery", false) || checkLocationPermission()) {
                // The yyyyMMdd stamp limits this refresh to once per calendar day: a saved stamp
                // from an earlier day, or none, triggers it, and today's stamp then blocks
                // repeats.
                val today = SimpleDateFormat("yyyyMMdd").format(Date())
                val savedDate = PrefsStore.getString("DELIVERY_WEATHER_DATE", null)
                CLog.d("ABCD_WEATHER", "DILIVERY_TODAY :: $today :: $savedDate")
                if ((gpsPermission == PackageManager.PERMISSION_GRANTED || coarsePermission == PackageManager.PERMISSION_GRANTED) && (savedDate == null || savedDate != today)) {
                    showCurrentWeather()
                    PrefsStore.putString("DELIVERY_WEATHER_DATE", today)
                    LocationUtils.getLocation(this@WeatherActivity)
                }
            }
        }
    }

    /**
     * Returns true only for a non-delivery launch with fine or coarse permission, and in that case
     * also adds the weather fragment if missing; delivery launches always get false.
     */
    fun checkLocationPermission(): Boolean {
        intent?.apply {
            if (!getBooleanExtra("isDelivery", false)) {
                val gpsPermission = ContextCompat.checkSelfPermission(
                    this@WeatherActivity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
                val coarsePermission = ContextCompat.checkSelfPermission(
                    this@WeatherActivity,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )

                if (gpsPermission == PackageManager.PERMISSION_GRANTED || coarsePermission == PackageManager.PERMISSION_GRANTED) {
                    showCurrentWeather()
                    return true
                }
            }
        }
        return false
    }

    /**
     * TYPE_SAMPLE (-1, including the initial value) and TYPE_GEO_IP (0) post
     * PermissionLocationEvent, which this activity's own subscriber handles; TYPE_GPS (1) asks
     * LocationUtils for a new location.
     */
    fun refreshWeather() {
        CLog.d("ABCD_WEATHER", "REFRESH_CLICK!! :: $locationType")
        if (locationType == TYPE_SAMPLE || locationType == TYPE_GEO_IP) {
            EventLogger.sendEventLog("weather_press_permission_refresh")
            EventBus.getDefault().post(PermissionLocationEvent())
        } else {
            EventLogger.sendEventLog("weather_refresh_gps")
            LocationUtils.getLocation(this)
        }
    }

    /**
     * A real location switches to GPS mode and swaps the skip and permission buttons for the check
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: LocationEvent) {
        locationType = TYPE_GPS
        lon = event.longitude
        lat = event.latitude

        getAddress(lat, lon)

        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_user_location_delivery")
        } else {
            EventLogger.sendEventLog("weather_user_location_icon")
        }

        binding.btnPraySkip.visibility = View.GONE
        binding.btnPrayCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.visibility = View.GONE
    }

    /**
     * Leaves locationType alone; showCurrentWeather(lat, lon) sets TYPE_SAMPLE for this path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: SampleLocationEvent) {

        lon = event.longitude
        lat = event.latitude

        getAddress(lat, lon)

        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_sample_location_delivery")
        } else {

            EventLogger.sendEventLog("weather_sample_location_icon")
        }

        // Sample mode shows skip plus a permission button that routes through
        // PermissionLocationEvent and its denial counter.
        binding.btnPraySkip.visibility = View.VISIBLE
        binding.btnPrayCheck.visibility = View.GONE
        binding.btnPermissionCheck.visibility = View.VISIBLE

        binding.btnPermissionCheck.setOnClickListener {
            EventLogger.sendEventLog("weather_press_sample_bottom_btn")
            EventBus.getDefault().post(PermissionLocationEvent())
        }
    }

    /**
     * GeoIP shows the same buttons as GPS but logs under the sample event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: GeoIpLocationEvent) {

        lon = event.longitude
        lat = event.latitude

        getAddress(lat, lon)

        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_sample_location_delivery")
        } else {

            EventLogger.sendEventLog("weather_sample_location_icon")
        }

        binding.btnPraySkip.visibility = View.GONE
        binding.btnPrayCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.visibility = View.GONE
    }

    /**
     * Posted by CurrentWeatherFragment to hide the setting guide shown after the refresh
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHideEvent(event: CurrentWeatherFragment.GuideHideEvent) {
        CLog.d("ABCD_WEATHER", "HIDE_GUIDE")
        binding.settingGuide1.visibility = View.GONE
        binding.settingGuidePointer.visibility = View.GONE
    }

    /**
     * Its only action is to call LocationUtils.getLocation.
     */
    @SuppressLint("MissingPermission")
    fun getInterstitialAd() {
        LocationUtils.getLocation(this)
    }

    /**
     * The lookup errors are swallowed, so a failed lookup leaves the last shown address. From API
     * 33 the result goes to GetAddressListener asynchronously. Older versions run the lookup on a
     * background thread.
     */
    fun getAddress(lat: Double, lon: Double) {
        try {
            BaseApplication2.getAppContext()?.let {
                // The Geocoder uses the locale chosen by LocationUtils, so street names follow
                // that locale, not necessarily the device default.
                var conf = LocationUtils.getLocale(it)
                Geocoder(it, conf).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 up to 10 matches go to GetAddressListener asynchronously, so
                        // no thread is started here.
                        this.getFromLocation(lat, lon, 10,
                            GetAddressListener(this@WeatherActivity)
                        )
                    } else {
                        Thread {
                            try {
                                // Takes the first address whose thoroughfare is non-empty; the
                                // labelled return stops the scan, so later matches are ignored and
                                // no match leaves the old name.
                                this.getFromLocation(lat, lon, 10)?.apply addresses@{
                                    if (this.isNotEmpty()) {
                                        for (addr in this.toList()) {
                                            addr.thoroughfare?.apply {
                                                if (length > 0) {
                                                    CLog.d("ABCD_WEATHER", "ADDR2 :: $this")
                                                    // The label must be set on the UI thread, while the
                                                    // pref is written from the worker thread.
                                                    this@WeatherActivity.runOnUiThread {
                                                        binding.areaName.text = addr.thoroughfare
                                                    }
                                                    PrefsStore.putString("CRR_ADDRESS", this)
                                                    return@addresses
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {

                            }
                        }.start()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Launches the system request whatever the denial count, then closes the custom dialog; on API
     * 24 and below only the dismiss happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLocationPermission(event: CallPermissionLocationEvent) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
        permissionDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLocationPermission(event: PermissionLocationEvent) {
        // Below 2 stored denials the system prompt is used; at 2 or more the custom dialog is
        // shown, e.g. a counter of 2 goes to showPermissionDialog.
        val permissionDialogShowCount = PrefsStore.getInt(0, "DENIED_LOCATION_PERMISSION")

        if (permissionDialogShowCount < 2) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        } else {
            showPermissionDialog()
        }
    }

    /**
     * The dialog is stored in permissionDialog so the CallPermissionLocationEvent handler can
     * dismiss it.
     */
    fun showPermissionDialog() {
        permissionDialog = DialogLocationPermission(this).apply {
            setOnClickAllowBtn {
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        locationPermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                } catch (e: ActivityNotFoundException) {
                    // If launching the request fails with ActivityNotFoundException, the general
                    // app settings list is opened instead.
                    e.printStackTrace()
                    val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                    this@WeatherActivity.startActivity(intent)
                }
            }
        }

        permissionDialog?.show()
    }

    /**
     * Only adds a fragment when none carries WEATHER_TAG, so a sample or GeoIP fragment already
     * shown is kept; commitAllowingStateLoss lets this run from async callbacks after state has
     * been saved.
     */
    fun showCurrentWeather() {
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container_weather,
                    CurrentWeatherFragment.newInstance(),
                    WEATHER_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    fun showCurrentWeather(lat: Double, lon: Double) {
        // locationType is set even when a fragment already exists and nothing is replaced.
        locationType = TYPE_SAMPLE
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container_weather,
                    CurrentWeatherFragment.newInstanceSample(lat, lon),
                    WEATHER_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    fun showCurrentWeatherGeoIp(lat: Double, lon: Double) {
        // As with the sample path, the mode changes even if the existing fragment stays.
        locationType = TYPE_GEO_IP
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container_weather,
                    CurrentWeatherFragment.newInstanceGeoIp(lat, lon),
                    WEATHER_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * On the first run only, the refresh animation plays; later runs show the location guide when
     * permission is missing, or clear its pref when it is held.
     */
    fun showGuide(hasPermission: Boolean) {
        if (PrefsStore.getBoolean("FIRST_LOCATION_RECV2", true)) {
            PrefsStore.putBoolean("FIRST_LOCATION_RECV2", false)

            binding.refreshGuideLayout.visibility = View.VISIBLE
            // Four repeats after the first pass, so the animation plays five times unless tapped.
            binding.refreshAnimation.repeatCount = 4
            binding.refreshAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {

                }

                // Whether the animation ends or is cancelled by a tap, the setting guide appears
                // and a Timer runs LocationGuideEndTask 3000 ms later.
                override fun onAnimationEnd(p0: Animator) {
                    binding.refreshGuideLayout.visibility = View.GONE
                    binding.settingGuide1.visibility = View.VISIBLE
                    binding.settingGuidePointer.visibility = View.VISIBLE

                    Timer().schedule(LocationGuideEndTask(hasPermission, this@WeatherActivity), 3000L)
                }

                override fun onAnimationCancel(p0: Animator) {
                    binding.refreshGuideLayout.visibility = View.GONE
                    binding.settingGuide1.visibility = View.VISIBLE
                    binding.settingGuidePointer.visibility = View.VISIBLE

                    Timer().schedule(LocationGuideEndTask(hasPermission, this@WeatherActivity), 3000L)
                }

                override fun onAnimationStart(p0: Animator) {

                }


            })
            // A tap on the guide cancels the animation, which leads to onAnimationCancel.
            binding.refreshGuideLayout.setOnClickListener {
                binding.refreshAnimation.cancelAnimation()
            }
            binding.refreshAnimation.playAnimation()
        } else if (!hasPermission) {
            showLocationGuide(hasPermission)
        } else {
            PrefsStore.putBoolean("LOCATION_GUIDE_VISIBLE", false)
        }
    }

    fun showLocationGuide(hasPermission: Boolean) {
        // From showGuide this is reached only without permission, so the condition holds there.
        if (PrefsStore.getBoolean("LOCATION_GUIDE_VISIBLE", true) || !hasPermission) {

            // The first-denial time is stored once and never moved, so later denials do not extend
            // the window.
            var firstDenied = PrefsStore.getLong(-1L, "LOCATION_DENIED")
            if (firstDenied == -1L) {
                firstDenied = System.currentTimeMillis()
                PrefsStore.putLong("LOCATION_DENIED", firstDenied)
            }

            // The guide is shown only within 10 days of the first denial
            if (System.currentTimeMillis() - firstDenied < 864000000L) {
                // Example: 3 days after the first denial the guide is shown; after 11 days only
                // the pref is set to false and the views are left as they were.
                PrefsStore.putBoolean("LOCATION_GUIDE_VISIBLE", true)
                binding.locationGuide1.visibility = View.VISIBLE
                binding.locationGuidePointer.visibility = View.VISIBLE
            } else {
                PrefsStore.putBoolean("LOCATION_GUIDE_VISIBLE", false)
            }
        }
    }

}
