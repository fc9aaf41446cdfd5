/*
 * Shows the current temperature, condition and update date from OpenWeatherMap for one place. A
 * fragment made with coordinates loads them as soon as its view exists. One made without them
 * waits for the next LocationEvent on EventBus. The last answer is kept, so a TempTypeChangeEvent
 * redraws the screen without a new request.
 */
package lib.page.core.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import lib.page.core.R
import lib.page.core.RemoteConfig
import lib.page.core.util.CLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The weather now at a place: the GPS fix (the next LocationEvent), or the sample or geo-IP
 * coordinates it was made with. The temperature follows the unit chosen in the setting dialog.
 */
class CurrentWeatherFragment : Fragment() {
    /** Posted to hide WeatherActivity's setting guide. */
    class GuideHideEvent

    /**
     * The latest answer, reused by show() when the unit changes. It stays null until a request
     * succeeds.
     */
    private var weather: CurrentWeatherModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_weather, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment is registered only between view creation and view destruction, so events
        // never reach a fragment without a view.
        EventBus.getDefault().register(this)
        // Only fragments made by newInstanceSample or newInstanceGeoIp carry ARG_LAT.
        arguments?.takeIf { it.containsKey(ARG_LAT) }?.let { load(it.getDouble(ARG_LAT), it.getDouble(ARG_LON)) }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(event: LocationEvent) {
        // A fragment with fixed coordinates ignores GPS fixes.
        if (arguments?.containsKey(ARG_LAT) != true) load(event.latitude, event.longitude)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTempTypeChangeEvent(event: TempTypeChangeEvent) {
        show()
    }

    /**
     * Each call builds a new Retrofit instance. Its callbacks run on the main thread through
     * WeatherConnection's executor, so the views can be touched here.
     */
    fun load(lat: Double, lon: Double) {
        WeatherConnection.getConn().create(WeatherConnection.OpenWeatherService::class.java)
            .getCurrentWeather(lat, lon, RemoteConfig().openWeatherMapApiKey)
            .enqueue(object : Callback<CurrentWeatherModel> {
                override fun onResponse(call: Call<CurrentWeatherModel>, response: Response<CurrentWeatherModel>) {
                    // An error answer has no body, so the earlier weather and its text stay as
                    // they were.
                    weather = response.body() ?: return
                    show()
                }

                override fun onFailure(call: Call<CurrentWeatherModel>, t: Throwable) {
                    CLog.d("ABCD_WEATHER", "weather not loaded: ${t.message}")
                }
            })
    }

    private fun show() {
        // The answer can arrive after the view is destroyed, and then nothing is drawn.
        val view = view ?: return
        val temp = weather?.main?.temp ?: return
        // The temperature arrives in Celsius from the metric request, and getTemp turns it into
        // the chosen unit.
        view.findViewById<TextView>(R.id.crr_temp).text = "${LocationUtils.getTemp(temp)}°"
        // An empty condition list clears the description.
        view.findViewById<TextView>(R.id.weather_desc).text = weather?.weather?.firstOrNull()?.description
        view.findViewById<TextView>(R.id.update_date).text = LocationUtils.getCurrentDate()
    }

    companion object {
        private const val ARG_LAT = "lat"
        private const val ARG_LON = "lon"

        /** Shows the weather of the next GPS fix. */
        @JvmStatic
        fun newInstance() = CurrentWeatherFragment()

        @JvmStatic
        fun newInstanceSample(lat: Double, lon: Double) = CurrentWeatherFragment().apply {
            // The coordinates survive re-creation of the fragment because they live in its
            // arguments.
            arguments = Bundle().apply { putDouble(ARG_LAT, lat); putDouble(ARG_LON, lon) }
        }

        /**
         * Geo-IP coordinates are shown the same way as sample ones.
         */
        @JvmStatic
        fun newInstanceGeoIp(lat: Double, lon: Double) = newInstanceSample(lat, lon)
    }
}
