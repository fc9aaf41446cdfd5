/*
 * Routes callbacks from several SDK listener interfaces to static handlers, choosing the handler
 * by the integer kind wherever one interface method serves more than one caller. The two stored
 * values, target and argument, are cast in each branch to the types that handler expects, so a
 * wrong pairing of kind and values fails with a ClassCastException only when the callback fires.
 * Besides plain forwarding, the class reads an expiring stored value from a JSON store. It also
 * turns remote config JSON into a list of ad keysets and starts loading them, and fills a native
 * ad view from a loaded ad's fields.
 */
package lib.page.core

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.impl.r
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Date
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import org.json.JSONException

/**
 * Shared callback for several SDK listener interfaces.
 *
 * [kind] selects the handler where one interface serves more than one caller;
 * [target] and [argument] are the values the selected handler works on.
 */
class DispatchCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) :
    OnCompleteListener<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    r.b,
    com.applovin.impl.jc.a_2, Continuation<Any?, Any?>,
    com.yandex.mobile.ads.impl.cp0.b, com.yandex.mobile.ads.impl.cp0.a_2, com.yandex.mobile.ads.impl.q5.a_2,
    NativeAd.OnNativeAdLoadedListener {

    /**
     * Kind is not consulted here: target and argument go unchanged to the single static handler.
     */
    override fun a() {
        com.yandex.mobile.ads.impl.t5.c(
            target as com.yandex.mobile.ads.impl.t5,
            argument as com.yandex.mobile.ads.impl.kl0
        )
    }

    /**
     * Hands the adapter's completer to the camera provider's static helper together with the
     * CameraX instance; whatever that helper returns is passed back as the resolver's result.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        ProcessCameraProvider.c(target as ProcessCameraProvider, completer, argument as CameraX)

    /**
     * Reads the stored value with the given name, dropping it when it has expired.
     * Storage and parse errors are reported to the error collector.
     */
    fun loadStoredValue(name: String): Any? = with(target as StoreOwner) {
        // Target and argument are cast once and used as receivers for the rest of the method, so a
        // mismatched kind fails at these casts with a ClassCastException.
        with(argument as ErrorCollector) {
            // The id is the name with a fixed prefix: name theme is read under stored_value_theme,
            // and the same id is used for the removal below.
            val storedValueId = "stored_value_$name"
            val storage = storedValueStore.storage
            val result = storage.value.readRawJsons(rp.Z(storedValueId))
            // Read errors are logged but do not stop the lookup, so any JSON that was read is
            // still used.
            for (error in result.errors) {
                logError(error)
            }
            val rawJson: RawJson? = s10.Y0(result.jsons)
            // A missing record, or one without data, yields null without logging anything.
            val data = rawJson?.data
            // Expiry compares expiration_time with the current epoch milliseconds. At or past that
            // instant the record is removed from storage and null is returned, so expiration 1000
            // at time 1000 counts as expired. Records without the field never expire.
            val storedValue: StoredValue? = if (data == null) {
                null
            } else if (data.has("expiration_time") &&
                System.currentTimeMillis() >= data.getLong("expiration_time")
            ) {
                storage.value.remove(RemoveRequest(storedValueId))
                null
            } else {
                try {
                    val typeStrValue = data.getString("type")
                    val type = StoredValueTypes.fromName(typeStrValue)
                    // A type code of 0 is treated as unknown and reported as a declaration error
                    // instead of being parsed.
                    if (type != 0) {
                        StoredValueStore.parseStoredValue(data, type, name)
                    } else {
                        logError(
                            StoredValueDeclarationException(
                                "Stored value '$name' declaration failed because of unknown type '$typeStrValue'"
                            )
                        )
                        null
                    }
                } catch (e: JSONException) {
                    // A missing or non-string type field, or any JSONException during parsing, is
                    // logged and turned into null rather than thrown.
                    logError(
                        StoredValueDeclarationException(
                            "Stored value '$name' declaration failed: ${e.message}",
                            e
                        )
                    )
                    null
                }
            }
            // Only the raw value leaves the method; null stands for missing, expired and
            // unparseable records alike.
            return storedValue?.rawValue()
        }
    }

    override fun invoke(o: Any?) {
        // Kinds 7 and 8 each have their own handler with a different argument type. Every other
        // kind falls to the third handler, which expects argument to be an Exception.
        when (kind) {
            7 -> com.yandex.mobile.ads.impl.sx.g(
                target as com.yandex.mobile.ads.impl.tc.a_2,
                argument as com.yandex.mobile.ads.impl.ex,
                o as com.yandex.mobile.ads.impl.tc
            )

            8 -> com.yandex.mobile.ads.impl.sx.x(
                target as com.yandex.mobile.ads.impl.tc.a_2,
                argument as com.yandex.mobile.ads.impl.ae1,
                o as com.yandex.mobile.ads.impl.tc
            )

            else -> com.yandex.mobile.ads.impl.sx.A(
                target as com.yandex.mobile.ads.impl.tc.a_2,
                argument as Exception,
                o as com.yandex.mobile.ads.impl.tc
            )
        }
    }

    /**
     * Kind 0 forwards to [EnhancedIntentService]; any other kind reads the ad configuration
     * from remote config and loads the configured full-screen ads for the action.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 0 passes the finished task straight through. The remote-config path below never
            // reads the task and uses the values remote config already holds.
            0 -> EnhancedIntentService.a(
                target as EnhancedIntentService,
                argument as Intent,
                task
            )

            else -> {
                val remoteConfig = target as FirebaseRemoteConfig
                val screenName = argument as String
                // Any failure while parsing or loading is printed and swallowed, and the finally
                // block still clears the screen's loading flag on every path.
                try {
                    val tempList = ArrayList<FirebaseOpenAdConfig.KeysetModel>()
                    // Last segment of the package name prefixes the remote config keys
                    val prefix = AdConfigManager.context.packageName
                        .split(".")
                        .let { it[it.size - 1] }
                    // For package lib.page.core the prefix is core, so the keys read are core plus
                    // appAdsConfigName, core_open_ad, core_extra_open_ad and core_extra2_open_ad.
                    val adConfigJson =
                        remoteConfig.getString(prefix + AdConfigManager.appAdsConfigName)
                    // Gson returns null for an empty string, so an unset key gives a null config.
                    // The refresh time then falls back to the default and the open-ad branch is
                    // skipped.
                    val adConfig =
                        Gson().fromJson(adConfigJson, AdsConfig::class.java)
                    // The refresh time is saved before the open-ad check, so it is stored even
                    // when open ads are disabled.
                    PrefsHelper.putInt(
                        AdConfigManager.KEY_RC_AD_REFRESH_TIME,
                        adConfig?.refreshTime() ?: AdConfigManager.DEFAULT_AD_REFRESH_TIME
                    )
                    CLog.d("fetchNativeAdConfig :: addComplete : $adConfig")
                    CLog.v("${adConfig?.refreshTime() ?: AdConfigManager.DEFAULT_AD_REFRESH_TIME}")
                    // Comparing with true treats a null config the same as a disabled one.
                    if (adConfig?.isOpenAdEnabled() == true) {
                        val json = remoteConfig.getString(prefix + "_open_ad")
                        val config = Gson().fromJson(json, FirebaseOpenAdConfig::class.java)
                        CLog.v("fetchNativeAdConfig action = $screenName ")

                        // An empty screen name means no screen was requested, so a keyset is
                        // chosen from the keyset map's keys instead of being looked up by name.
                        if (screenName == "") {
                            val interstionNativeAd = config?.getInterstitionNativeAd()
                            if (interstionNativeAd != null) {
                                val screen = interstionNativeAd.getKeyset()
                                    ?.keys
                                    ?.let { s10.V0(it) as String? }
                                // If a key is found but its keyset entry is null, nothing is added
                                // and the extra configs are never read.
                                if (screen != null) {
                                    config.getInterstitionNativeAd()?.getKeyset()?.get(screen)?.let {
                                        // Extras are appended only after a primary keyset was
                                        // found, so the list order is the primary keyset, then the
                                        // _extra_open_ad keysets, then the _extra2_open_ad
                                        // keysets.
                                        tempList.add(it)
                                        val extraJsonOpenAd =
                                            remoteConfig.getString(prefix + "_extra_open_ad")
                                        val extraConfigOpenAd =
                                            Gson().fromJson(extraJsonOpenAd, ExtraOpenAdConfig::class.java)
                                        extraConfigOpenAd?.keysets()?.let { tempList.addAll(it) }
                                        val extra2JsonOpenAd =
                                            remoteConfig.getString(prefix + "_extra2_open_ad")
                                        val extra2ConfigOpenAd =
                                            Gson().fromJson(extra2JsonOpenAd, ExtraOpenAdConfig::class.java)
                                        extra2ConfigOpenAd?.keysets()?.let { tempList.addAll(it) }
                                    }
                                }
                            }
                        } else {
                            // Builds the list the same way as the empty-name branch but keyed by
                            // the requested screen name; an unknown name leaves the list empty.
                            config?.getInterstitionNativeAd()?.getKeyset()?.get(screenName)?.let {
                                tempList.add(it)
                                val extraJsonOpenAd =
                                    remoteConfig.getString(prefix + "_extra_open_ad")
                                val extraConfigOpenAd =
                                    Gson().fromJson(extraJsonOpenAd, ExtraOpenAdConfig::class.java)
                                extraConfigOpenAd?.keysets()?.let { tempList.addAll(it) }
                                val extra2JsonOpenAd =
                                    remoteConfig.getString(prefix + "_extra2_open_ad")
                                val extra2ConfigOpenAd =
                                    Gson().fromJson(extra2JsonOpenAd, ExtraOpenAdConfig::class.java)
                                extra2ConfigOpenAd?.keysets()?.let { tempList.addAll(it) }
                            }
                        }

                        CLog.v("adList Size : ${tempList.size}")
                        // Loading starts only when at least one keyset was collected; with an
                        // empty list, only the flag in finally changes.
                        if (tempList.isNotEmpty()) {
                            AdConfigManager.Loader.loadAds(
                                AdConfigManager.context,
                                screenName,
                                tempList
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    // The lookup uses the same screen name, including the empty string, and does
                    // nothing when the map has no entry for it.
                    AdConfigManager.adFullMap[screenName]?.isLoading = false
                }
            }
        }
    }

    /**
     * Kind 11 binds the loaded ad into the banner's ad view; any other kind keeps the ad
     * on the native ad holder.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        when (kind) {
            11 -> with(target as AdmobBanner) {
                with(argument as NativeAdView) {
                    // An ad that arrives after the activity is destroyed, finishing or being
                    // recreated is destroyed at once and never bound to the view.
                    if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                        ad.destroy()
                        return
                    }
                    // The previous ad is destroyed before it is replaced, so only the newest ad
                    // stays held.
                    if (nativeAd != null) {
                        nativeAd!!.destroy()
                    }
                    nativeAd = ad
                    // Asset views are registered on the NativeAdView first so that they are all in
                    // place before setNativeAd is called at the end.
                    headlineView = findViewById<View>(R.id.ad_headline)
                    bodyView = findViewById<View>(R.id.ad_body)
                    callToActionView = findViewById<View>(R.id.ad_call_to_action)
                    iconView = findViewById<View>(R.id.ad_app_icon)
                    priceView = findViewById<View>(R.id.ad_price)
                    starRatingView = findViewById<View>(R.id.ad_stars)
                    storeView = findViewById<View>(R.id.ad_store)
                    advertiserView = findViewById<View>(R.id.ad_advertiser)
                    (headlineView as TextView).text = ad.headline
                    // Body and call to action are set INVISIBLE when missing, which keeps their
                    // layout space, while a missing icon is set GONE.
                    bodyView?.let {
                        if (ad.body == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as TextView).text = ad.body
                        }
                    }
                    callToActionView?.let {
                        if (ad.callToAction == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = ad.callToAction
                        }
                    }
                    iconView?.let {
                        if (ad.icon == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as ImageView).setImageDrawable(
                                ad.icon?.drawable
                            )
                            it.visibility = View.VISIBLE
                        }
                    }
                    priceView?.let {
                        if (ad.price == null) {
                            it.visibility = View.GONE
                        } else {
                            it.visibility = View.GONE
                            (it as TextView).text = ad.price
                        }
                    }

                    storeView?.let {
                        if (ad.store == null) {
                            it.visibility = View.GONE
                        } else {
                            it.visibility = View.GONE
                            (it as TextView).text = ad.store
                        }
                    }
                    // The SDK gives the star rating as a Double, which is converted to the
                    // RatingBar's float rating.
                    starRatingView?.let {
                        if (ad.starRating == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            (it as RatingBar).rating = ad.starRating!!.toFloat()
                            it.visibility = View.VISIBLE
                        }
                    }
                    advertiserView?.let {
                        if (ad.advertiser == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as TextView).text = ad.advertiser
                            it.visibility = View.GONE
                        }
                    }
                    // Called last, so every asset view above is registered and filled before the
                    // view takes the ad.
                    setNativeAd(ad)
                }
            }

            else -> with(target as NativeAdmobAd) {
                with(argument as FirebaseOpenAdConfig.KeysetModel) {
                    // No view is filled on this path; the ad is kept and the loading flag is
                    // cleared.
                    nativeAd = ad
                    // Safe calls are used because an ad may arrive without media content.
                    CLog.d(
                        "DEVLOG",
                        "HAS VIDEO CONTENT :: ${ad.mediaContent?.hasVideoContent()}, hasController : ${ad.mediaContent?.videoController}"
                    )
                    isLoading = false
                }
            }
        }
    }

    /**
     * Passes the completed task with the Date to the fetch handler's static helper, and returns
     * that helper's result as this continuation's result.
     */
    override fun then(task: Task<Any?>): Any? =
        ConfigFetchHandler.c(target as ConfigFetchHandler, argument as Date, task)

    /**
     * The activity is cast to the debugger detail activity, so a callback from any other activity
     * fails with a ClassCastException.
     */
    override fun a(activity: Activity) {
        com.applovin.impl.d0.b(
            target as com.applovin.impl.a0,
            argument as com.applovin.impl.sdk.k,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }

    override fun a(o: Any?) {
        // Kind 2 expects argument to be an Exception, while every other kind casts it to the other
        // type.
        when (kind) {
            2 -> com.applovin.impl.w0.o(
                target as com.applovin.impl.x0.a_2,
                argument as Exception,
                o as com.applovin.impl.x0
            )

            else -> com.applovin.impl.w0.K(
                target as com.applovin.impl.x0.a_2,
                argument as com.applovin.impl.r5,
                o as com.applovin.impl.x0
            )
        }
    }

    /**
     * The extra n value is passed through unchanged as the handler's last argument.
     */
    override fun a(o: Any?, n: com.yandex.mobile.ads.impl.n90) {
        com.yandex.mobile.ads.impl.sx.n(
            target as com.yandex.mobile.ads.impl.sx,
            argument as com.yandex.mobile.ads.impl.ge1,
            o as com.yandex.mobile.ads.impl.tc,
            n
        )
    }
}
