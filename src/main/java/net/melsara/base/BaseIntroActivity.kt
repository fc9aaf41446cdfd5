/*
 * Intro screen that may show an app-open ad before moving on to MainActivity. onCreate registers
 * on EventBus, parses the ad setup from Firebase Remote Config into openAdConfig, and then
 * getOpenAD either asks the application to show the ad or posts AppOpenEvent state 4.
 * onAppOpenEvent calls next() for states 0, 3 and 4, and isRunning makes the switch to
 * MainActivity happen at most once.
 */
package net.melsara.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import kotlinx.coroutines.launch

import lib.page.core.AppOpenEvent
import lib.page.core.BaseApplication2
import lib.page.core.PopupDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ToastUtil2

import net.melsara.main.MainActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseIntroActivity : FragmentActivity() {

    private var mNotiDialog: PopupDialog? = null
    private var mLockDialog: PopupDialog? = null

    /**
     * This is null until initOpenAdConfig parses the remote value, and it stays null if parsing
     * throws, which sends getOpenAD down the state-4 path.
     */
    private var openAdConfig: FirebaseOpenAdConfig? = null

    /**
     * This depends on initOpenAdConfig having run first. An ad is requested only when multiUnit
     * exists and its list is non-empty, and the early return skips the state-4 post so the ad's
     * own events drive navigation.
     */
    fun getOpenAD() {
        try {
            if (openAdConfig != null) {
                val adConfig = openAdConfig!!.multiUnit
                if (adConfig != null) {

                    CLog.i("ad Unit : $adConfig")

                    val isList = adConfig.list != null && adConfig.list!!.isNotEmpty()
                    if (isList) {
                        val appContextHolder = application as BaseApplication2
                        appContextHolder.showAdIfAvailable(this, {
                            Log.d("JDOE", "onShowAdComplete")
                        }, adConfig!!)
                        return
                    }
                }
            }

            // No ad to show: report "not ready" so the intro moves on
            EventBus.getDefault()
                .post(AppOpenEvent("", 4))
        } catch (e: Exception) {
            // Errors also post state 4, so a failure here still reaches next() rather than leaving
            // the intro waiting.
            EventBus.getDefault().post(AppOpenEvent("", 4))
            Log.d("JDOE", "onShowAdComplete error  ${e}")
            lifecycleScope.launch {
                ToastUtil2.message("오류 발생 : " + e.message)
            }
        }
    }

    /**
     * The remote key is the last dot-separated package segment plus "_open_ad": package a.b.app
     * reads app_open_ad. No fetch happens here, so getString returns only values that are already
     * active.
     */
    fun initOpenAdConfig() {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            val packageName = BaseApplication2.getAppContext().packageName


            val split =
                packageName.split(".")
            val packageNameKey = split[split.size - 1]

            val strRemoteConfig2: String
            packageNameKey.replace("2", "")
            strRemoteConfig2 =
                firebaseRemoteConfig.getString("${packageNameKey}_open_ad")
            CLog.d("asample", "openAdConfigure    " + strRemoteConfig2.length)
            CLog.d("asample", "openAdConfigure    $strRemoteConfig2")
            openAdConfig = Gson().fromJson(strRemoteConfig2, FirebaseOpenAdConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil2.message("오류 발생222 : " + e.message)
        }
    }

    /**
     * Set by the first next() call and never reset, so any later event that reaches next() does
     * nothing.
     */
    var isRunning = false

    /**
     * Reports whether the app holds the draw-over-other-apps permission.
     */
    fun isClearTutorial(): Boolean {
        return Settings.canDrawOverlays(this)
    }

    fun next() {
        if (isRunning) return
        isRunning = true

        val intent = Intent(this@BaseIntroActivity, MainActivity::class.java)
        // CLEAR_TOP is combined with NEW_TASK, and finish() then removes the intro from the back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread. States -1, 1 and 2 only log (1 and 2 also
     * send an event log), only 0, 3 and 4 continue via next(), and unlisted states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event : AppOpenEvent) {
        when(event.state) {
            -1 -> {
                CLog.d("RROE", "IDLE")
            }
            1  -> {
                CLog.d("RROE", "LOADED")
                EventLogger.sendEventLog("overlay_app_open_event_Load")
            }
            0  ->  {
                CLog.d("RROE", "FAIL")
                EventLogger.sendEventLog("overlay_app_open_event_fail")
                next()

            }
            2  ->  {
                CLog.d("RROE", "SHOW")
                CLog.d("JDOE_APP_OPEN", "EVENT SHOW!!")
                EventLogger.sendEventLog("overlay_app_open_event_show")
            }
            3  ->  {
                CLog.d("RROE", "DISMISS")
                EventLogger.sendEventLog("overlay_app_open_event_dismiss")
                next()
            }
            4  -> {
                CLog.d("RROE", "NOTREADY")
                next()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must come before getOpenAD, which can post state 4 straight away; since
        // that post runs on the main thread, delivery and next() may happen inside onCreate.
        EventBus.getDefault().register(this)
        initOpenAdConfig()
        getOpenAD()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
