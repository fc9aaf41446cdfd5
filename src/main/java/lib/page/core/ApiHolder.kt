package lib.page.core

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The ad server client AdManager asks for the ad configuration. The source names no host: it is
 * read from the system property "lib.page.core.adServer" (a placeholder host by default).
 */
class ApiHolder {
    interface AdInfoService {
        /**
         * The request is one path segment; Retrofit percent-encodes any "/" inside it.
         */
        @GET("{request}")
        fun fetchAdInfo(@Path("request") request: String): Call<AdapterCallbacks>
    }

    companion object {
        /**
         * Built once on first use, so the property is read only then; Retrofit rejects a base URL
         * not ending in "/".
         */
        private val service: AdInfoService by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("lib.page.core.adServer", "https://ads.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdInfoService::class.java)
        }

        fun service(): AdInfoService = service
    }
}
