package lib.page.core.weather

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The weather screen's network calls: OpenWeatherMap (the service RemoteConfig's
 * openweathermap_api_key is for) and the ip-api.com geolocation IpApiModel reads. The hosts come
 * from the system properties lib.page.core.weather.url and lib.page.core.weather.geoIpUrl.
 */
object WeatherConnection {
    @JvmStatic
    fun getConn(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("lib.page.core.weather.url", "https://api.openweathermap.org/"))
        .addConverterFactory(GsonConverterFactory.create())
        // the answers update the screen, so they come on the main thread, as Retrofit hands them on a device
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    interface OpenWeatherService {
        /** Where this device's network address is, without any location permission. */
        @GET
        fun getGeoIp(@Url url: String = System.getProperty("lib.page.core.weather.geoIpUrl", "http://ip-api.com/json")): Call<IpApiModel>

        /** The weather now at lat/lon, in Celsius (what LocationUtils.getTemp takes). */
        @GET("data/2.5/weather")
        fun getCurrentWeather(
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("appid") appId: String,
            @Query("units") units: String = "metric"
        ): Call<CurrentWeatherModel>
    }
}

/** The fields of OpenWeatherMap's current weather answer the screen shows. */
data class CurrentWeatherModel(val main: Main?, val weather: List<Condition>?) {
    data class Main(val temp: Double)
    data class Condition(val description: String?)
}
