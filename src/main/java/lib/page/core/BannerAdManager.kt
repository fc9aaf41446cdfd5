package lib.page.core

import android.content.Context
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.LinkedList
import java.util.Locale
import lib.page.core.util.CLog
import lib.page.core.AdapterCallbacks.AdRequestOptions
import lib.page.core.util.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows banners from a queue of unit ids and tries each unit in turn until one of them produces an
 * ad request.
 */
class BannerAdManager {
    val adContainerId =  R.id.ad_container;
    var adContainer: ViewGroup ?= null;
    @JvmField var activity: BaseActivity2? = null
    var adTypeLabel: TextView? = null
    var defaultIntervalMs: Long = (20 * 1000).toLong() // 기본은 20초
    var lastRefreshTime = System.currentTimeMillis()
    var elapsedSeconds: Long = 0
    @JvmField var refreshed = false;
    private var bannerAttached = false
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so this class must
     * be created on a looper thread.
     */
    @JvmField val handler = Handler()
    @JvmField val unitQueue: LinkedList<String> = LinkedList()
    private var remoteConfig: FirebaseRemoteConfig? = null
    private var refreshConfig: RefreshConfig? = null

    /**
     * Maps options.type to a banner implementation. Returns null for unknown types, for types whose
     * banner no file of this build holds, for both admob
     * types on Android Go when the preference allows it, and for yandex on API 29.
     */
    fun createBanner(id: String, options: AdRequestOptions): BannerAd? {
        when (options.type) {
            "pubmatic_banner" ->
                return null // no file holds PubMaticBanner

            "adpopcorn_n" -> {
                try {
                    // Only a String "mediation" value equal to "y" or "Y" picks the mediated
                    // banner. A non-String value throws ClassCastException, which is caught, and
                    // the plain native banner is used.
                    val mediated = options.values["mediation"] as String?
                    if (mediated?.uppercase(Locale.ROOT).equals("Y", false)) {
                        return  null // no file holds AdPopcornMediatedBanner
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null // no file holds AdPopcornNativeBanner
            }
            "pubmatic_n" ->
                return null // no file holds PubMaticNativeBanner
            "taboola" ->
                return null // no file holds TaboolaBannerAd
            "adpopcorn" -> {
                try {
                    val banner_mediation= options.values["banner_mediation"] as String?
                    if (banner_mediation?.uppercase(Locale.ROOT).equals("Y", false)) {
                        return  AdPopcornBannerAdView(id, options)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null // no file holds AdPopcornBanner
            }
            "exelbid" -> {
                // The mediated banner needs both the remote flag and "mediation" = Y. remoteConfig
                // stays null until initRemoteConfig runs, and then the plain banner is used.
                val mediation_used = remoteConfig?.getBoolean("exelbid_mediation_used")
                val mediation= options.values["mediation"] as String?

                if (mediation_used != null && mediation != null && mediation_used &&mediation.uppercase(Locale.ROOT)=="Y") {
                    return null // no file holds ExelbidMediatedBanner
                }
                return null // no file holds BannerExelBid
            }
            "inmobi" ->
                return InMobiBannerAdapter(id, options)
            "admob_n" -> {
                // The preference defaults to true, so an unset value suppresses the ad on Android
                // Go.
                if (Utils.checkAndroidGo() && PrefsStore.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) return null
                return null // no file holds AdmobBanner
            }
            "adpie_n" -> return AdPieNativeBanner(id, options)

            "a_vungle" ->
                return null // no file holds VungleBanner
            "new_pangle_n" ->
                return null // no file holds PangleBanner
            "adpopcorn_nc" -> {
                try {
                    val mediated = options.values["mediation"] as String?
                    if (mediated?.uppercase(Locale.ROOT).equals("Y", false)) {
                        return null // no file holds AdPopcornMediatedBanner
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null // no file holds AdPopcornNativeBanner
            }
            "exelbid_banner" -> {
                // This type selects mediation with "P", not "Y".
                val banner_mediation= options.values["banner_mediation"] as String?
                if (banner_mediation != null &&banner_mediation.uppercase(Locale.ROOT)=="P") {
                    return null // no file holds ExelbidBannerMediated
                }
                return null // no file holds ExelbidBannerDefault
            }
            "aps" ->
                return null // ApsBannerAd is not in the build (left-out.txt)
            "man" ->
                return AdManBannerAdapter(id, options)
            "tnk" ->
                return TnkBanner(id, options)
            "adlib" ->
                return null // AdlibBanner is not in the build (left-out.txt)
            "admob" -> {
                if (Utils.checkAndroidGo() && PrefsStore.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) return null
                return null // no file holds AdmobLegacyBanner
            }
            "adpie" ->
                return null // no file holds AdPieBanner
            "cauly" ->
                return null // no file holds CaulyBanner
            "pubnative_n" ->
                return null // no file holds PubNativeNativeBanner
            "mobon" ->
                return null // no file holds MobonBannerAd
            "tappx" ->
                return null // no file holds TappxBanner2
            "tnk_n" ->
                return null // no file holds TnkNativeBanner
            "exelbid_motive" ->
                return ExelBidBanner(id, options)
            "inmobi_n" ->
                return InMobiNativeBanner(id, options)
            "facebook" ->
                return FacebookBannerAd(id, options)
            "new_pangle" ->
                return null // no file holds PangleNewBanner
            "coupang" ->
                return null // no file holds CoupangBanner
            "facebook_n" ->
                return FacebookNativeBanner(id, options)
            "mobwith_n" ->
                return null // BannerMobwithNative is not in the build (left-out.txt)
            "exelbid_motive_n" ->
                return ExelBidBanner2(id, options)
            "mobwith" ->
                return null // no file holds MobWithBanner
            "pubnative" ->
                return PubNativeBannerAd(id, options)
            "a_vungle_n" ->
                return null // no file holds VungleNativeBanner
            "yandex_new_banner" ->
                if (Build.VERSION.SDK_INT != 29) {
                    // On API 29 this branch falls through to return null.
                    return null // no file holds YandexBanner
                }
        }
        return null
    }

    /**
     * Lookup order is the per-type interval, then the "default" entry, then defaultIntervalMs. A
     * missing "default" throws, the exception is swallowed, and the fallback is returned.
     */
    fun getIntervalFor(type: String): Long {
        try {
            if (refreshConfig?.intervals != null) {
                if(refreshConfig?.intervals!!.containsKey(type)) {
                    return refreshConfig?.intervals!![type]!!
                }
                return refreshConfig?.intervals!!["default"]!!
            }
        } catch (ignore: Exception) {}
        return defaultIntervalMs
    }



    /**
     * When the manager's list is empty it is filled in place from the local resource, so later
     * calls reuse those entries. Input "a,,b" yields an empty entry that stops showNextBanner.
     */
    fun loadRollingList() {
        val adManager = AdManager.getInstance()
        unitQueue.clear()
        var rollingList = adManager.enabledAdTypes
        if (rollingList.isEmpty()) {
            val config = AdManager.appContext.getString(R.string.rolling_list_local)
            rollingList.clear()
            for (entry in config.split(",")) {
                rollingList.add(entry)
            }
        }
        for (str in rollingList) {
            unitQueue.offer(str)
        }
    }

    /**
     * Must run before an "exelbid" unit is created for the remote mediation flag to take effect.
     */
    fun initRemoteConfig(activity: BaseActivity2) {
        this.activity = activity
        this.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build();
        remoteConfig?.setConfigSettingsAsync(configSettings)
    }

    fun attachToActivity(activity: BaseActivity2) {
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (! EventBus.getDefault().isRegistered(this)) {
            CLog.d("ADDEV_DIALOG","EVENTBUS REG!!");
            EventBus.getDefault().register(this)
        }
        this.activity = activity
        adContainer = activity.findViewById<ViewGroup>(adContainerId)
        // A missing container gives null, which is not VISIBLE, so nothing loads. bannerAttached
        // blocks a second load until removeBanner resets it.
        if ((adContainer?.parent as? View)?.visibility==View.VISIBLE && ! bannerAttached) {
            bannerAttached = true;
            adTypeLabel = activity.findViewById<TextView>(R.id.ad_type)
            loadRollingList()
            showNextBanner()
        }
    }

    /**
     * Each call polls one unit and recurses on failure, so the recursion depth is at most the
     * queue length. A null or empty unit ends the whole chain.
     */
    fun showNextBanner() {
        val unit:String? = unitQueue.poll();
        if (unit == null || unit.isEmpty()){
            return
        }
        try {
            var ld =false
            // If every display is off, the chain stops; the unit already polled is not put back.
            val dm = BaseApplication2.getAppContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            for (display in dm.displays) {
                if(display.state != Display.STATE_OFF)
                    ld =true
            }
            if(!ld) {
                CLog.d("ADDEV", "LCD OFF!!")
                return
            }

            val adManager = AdManager.getInstance();
            // A missing adConfig throws here; the exception is recorded and the next unit is tried.
            val adConfigs = adManager.adConfig!!.configs
            var options: AdRequestOptions ?= null
            if (adConfigs != null) {
                options = adConfigs[unit];
            }
            // a unit without configuration falls through to the next one in the queue
            if (options != null) {
                val ad = createBanner(unit, options)
                if (ad != null) {
                    // activity must already be set by attachToActivity or initRemoteConfig.
                    ad.attach3(activity!!);
                    ad.requestAd(adContainer);
                    // Stops after the first successful request; a later failure of that ad is not
                    // retried by this method.
                    return
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            try {
                if (!unitQueue.isEmpty()) {
                    showNextBanner()
                }
            } catch (e: Exception) {

            }
            return
        }
        try {
            if (!unitQueue.isEmpty()) {
                showNextBanner()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Requires activity to be set. It cancels every pending handler callback and allows the next
     * attach to load again.
     */
    fun removeBanner(){
        CLog.e("ADDEV", "removeBannerOnPause")
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().post(ActivityHolder(activity!!))
        bannerAttached =false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        refreshed =true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerControlEvent(event: BannerControlEvent) {
        CLog.d("ADDEV_DIALOG","onBannerControlEvent!!");
        // Events for any other activity are ignored. ATTACH re-runs attachToActivity with the
        // stored activity.
        if (this.activity == event.activity) {
            when (event.action) {
                BannerControlEvent.Action.DETACH -> {
                    removeBanner()
                }
                BannerControlEvent.Action.ATTACH -> {
                    activity?.let { attachToActivity(it) }
                }
            }
        }
    }


    /**
     * Type 2 shows whole seconds since the previous type-2 update: for example, 45500 ms apart
     * shows 45. Any type other than 0, 1 or 2 only sets visibility.
     */
    fun updateDebugInfo(type: Int,unit :String) {
        if (PrefsStore.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
            if(type==2){
                adTypeLabel?.setBackgroundColor(Color.BLACK);
                elapsedSeconds = (System.currentTimeMillis()-lastRefreshTime)/1000
                lastRefreshTime = System.currentTimeMillis()
                adTypeLabel?.text = unit+" :: "+elapsedSeconds;
            }else if(type==0){
                adTypeLabel?.setBackgroundColor(Color.BLUE);
                adTypeLabel?.text = unit+" request";
            }else if(type ==1){
                adTypeLabel?.setBackgroundColor(Color.RED);
                adTypeLabel?.text = unit+" request";
            }
            adTypeLabel?.visibility = View.VISIBLE;
        }else {
            adTypeLabel?.visibility = View.GONE;
        }
    }
}
