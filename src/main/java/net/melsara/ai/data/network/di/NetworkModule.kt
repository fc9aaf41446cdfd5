/*
 * Supplies the networking pieces for the GPT chat API. Each request through the OkHttp client
 * passes an interceptor that reads a JSON prompt config from Firebase Remote Config and sets a
 * JSON content type and a bearer key from it. A lenient Gson and that client feed a Retrofit
 * GptApi whose callbacks run on the given executor. A helper pretty-prints JSON strings for debug
 * logs.
 */
package net.melsara.ai.data.network.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import lib.page.core.BaseApplication2
import lib.page.core.DebugLogger
import okhttp3.Interceptor
import dagger.Lazy
import lib.page.core.util.CLog
import net.melsara.ai.data.FirebasePromptModel
import net.melsara.ai.data.common.di.IoDispatcherExecutor
import net.melsara.ai.data.network.GptApi
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

	private const val BASE_GPT_URL = "https://api.openai.com/v1/chat/"

	fun provideOkHttpClient(): OkHttpClient {
		return OkHttpClient.Builder().apply {
			connectTimeout(30, TimeUnit.SECONDS)
			readTimeout(30, TimeUnit.SECONDS)
			addInterceptor(Interceptor { chain ->
				val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
				val configSettings = FirebaseRemoteConfigSettings.Builder()
					.build()
				mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
				// The fetch runs asynchronously and is not awaited, so getString below sees
				// whatever values were last activated.
				mFirebaseRemoteConfig.fetchAndActivate()

				// 패키지명의 마지막 부분으로 Remote Config 키를 만든다
				val pkgPostfix = BaseApplication2.getAppContext().packageName.split(".").run {
					get(this.size - 1)
				}
				// The key uses the package name's last dot segment: for a package ending in .ai
				// the key is gpt_prompt_ai.
				val configName = "gpt_prompt_$pkgPostfix"
				val stringConfig = mFirebaseRemoteConfig.getString(configName)
				val model: FirebasePromptModel = Gson().fromJson(stringConfig, FirebasePromptModel::class.java)

				val originalRequest: Request = chain.request()
				val requestBuilder: Request.Builder = originalRequest.newBuilder()
				requestBuilder.header(
					"Content-Type",
					"application/json"
				)
				requestBuilder.header(
					"Authorization",
					"Bearer ${model.apiKey}"
				)
					.method(originalRequest.method, originalRequest.body)
				val request = requestBuilder.build()

				CLog.d("DEBUG_0224", "Bearer ****")
				chain.proceed(request)
			})
		}.build()
	}

	fun provideGson(): Gson {
		return GsonBuilder().setLenient().create()
	}

	/**
	 * Lazy defers building the OkHttpClient until the first call; the base URL comes from a system
	 * property when one is set, else the default.
	 */
	fun provideGptInterface(
		okHttpClient: Lazy<OkHttpClient>,
		gson: Gson,
		@IoDispatcherExecutor executor: Executor,
	): GptApi = Retrofit.Builder()
		.baseUrl(System.getProperty("net.melsara.ai.gptUrl", BASE_GPT_URL))
		.callFactory { okHttpClient.get().newCall(it) }
		.addConverterFactory(GsonConverterFactory.create(gson))
		.callbackExecutor { runnable -> executor.execute(runnable) }
		.build()
		.create(GptApi::class.java)

	private fun logMessage(message: String) {
		CLog.d("DEBUG_0224", DebugLogger.run {
			// Text in braces is parsed as an object and text in brackets as an array. Anything
			// else is tried as an object and logged unchanged if parsing fails. Parsed JSON is
			// indented by four spaces.
			when {
				message.startsWith("{") && message.endsWith("}") -> { // JSONObject
					JSONObject(message).toString(4)
				}
				message.startsWith("[") && message.endsWith("]") -> {
					JSONArray(message).toString(4)      // JSONArray
				}
				else -> {
					try {
						JSONObject(message).toString(4)
					} catch (e: Exception) {
						message
					}
				}
			}
		})
	}
}
