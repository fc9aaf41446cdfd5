package lib.page.core

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.permissions.CallPermissionBottomSheetDialog
import lib.page.core.permissions.NotificationPermissionBottomSheetDialog
import lib.page.core.permissions.OverlayPermissionBottomSheetDialog
import lib.page.core.permissions.OverlayPermissionPoller
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import org.greenrobot.eventbus.EventBus

/** Base activity of the library's screens. */
open class BaseActivity2 : AppCompatActivity() {
    /** The screen to start after a permission request; blank for the main screen. */
    var requestClassName: String? = null

    /** The rewarded ad of this screen; dropped once it fails to show. */
    var rewardedAd: RewardedAd? = null

    var consentInformation: ConsentInformation? = null

    /**
     * The ad config of this app from remote config ("<last package segment>_open_ad", the key the
     * intro reads); null while the string is blank or unparsable, and then no ad is loaded.
     */
    val openAdConfig: FirebaseOpenAdConfig? by lazy {
        runCatching {
            val key = packageName.split(".").last()
            Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("${key}_open_ad"), FirebaseOpenAdConfig::class.java)
        }.getOrNull()
    }

    /** Native ads loaded per placement (action), kept until shown. */
    private val nativeAds = HashMap<String, NativeAd>()

    /** Placements whose load is running. */
    private val loadingActions = HashSet<String>()

    /** The caller's action waiting for a running load of its placement to end. */
    private val waitingActions = HashMap<String, () -> Unit>()

    /** The screen's banner: shown while the screen is resumed, in its ad_container if it has one. */
    val adController: BannerAdManager? by lazy { BannerAdManager() }

    override fun onResume() {
        super.onResume()
        adController?.initRemoteConfig(this)
        adController?.attachToActivity(this)
    }

    override fun onPause() {
        adController?.removeBanner()
        super.onPause()
    }

    override fun onDestroy() {
        // attachToActivity registered the manager for events; it lets go of the screen here.
        adController?.let { EventBus.getDefault().unregister(it) }
        super.onDestroy()
    }

    /** The units a placement may use: its own keyset entry, if the config switches it on. */
    private fun unitsFor(action: String): List<FirebaseOpenAdConfig.KeysetModel> =
        listOfNotNull(openAdConfig?.interstitionNativeAd?.keyset?.get(action)).filter { it.isShow }

    /** Starts loading the native ad of the placement, so that showNativeAd can show it at once. */
    fun preloadAd(action: String) {
        loadNativeAd(action, unitsFor(action))
    }

    /** Like preloadAd, but falls back to the config's unit list (multiUnit) in order when the placement's unit gets no ad. */
    fun preloadMultiAd(action: String) {
        loadNativeAd(action, unitsFor(action) + openAdConfig?.multiUnit?.list.orEmpty().filter { it.isShow })
    }

    /**
     * Tries the units in order; an AdMob unit is loaded through the SDK, a unit of another network
     * or without an "ad_unit_id" is skipped. When the last unit ends without an ad, the waiting
     * action runs.
     */
    private fun loadNativeAd(action: String, units: List<FirebaseOpenAdConfig.KeysetModel>) {
        if (nativeAds.containsKey(action) || !loadingActions.add(action)) return
        val unit = units.firstOrNull()
        val unitId = unit?.keySet?.get("ad_unit_id")
        if (unit == null) {
            loadingActions.remove(action)
            waitingActions.remove(action)?.invoke()
            return
        }
        if (unit.type != "admob" || unitId.isNullOrEmpty()) {
            loadingActions.remove(action)
            loadNativeAd(action, units.drop(1))
            return
        }
        AdLoader.Builder(this, unitId)
            .forNativeAd { ad ->
                loadingActions.remove(action)
                nativeAds[action] = ad
                waitingActions.remove(action)?.let { showNativeAd(action, adLoadAction = it) }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    CLog.d("DEV_NT_AD", "no ad for $action (${unit.name}): ${error.message}")
                    loadingActions.remove(action)
                    loadNativeAd(action, units.drop(1))
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows the placement's loaded native ad and runs adLoadAction once it is closed. While its
     * load is running, or with showWait/loading when nothing was preloaded, the action waits for
     * the load to end; with no ad it runs at once.
     */
    fun showNativeAd(action: String, showWait: Boolean = false, loading: Boolean = false, adLoadAction: () -> Unit) {
        val ad = nativeAds.remove(action)
        if (ad != null) {
            AlertDialog.Builder(this)
                .setTitle(ad.headline)
                .setMessage(ad.body)
                .setPositiveButton(ad.callToAction ?: getString(android.R.string.ok), null)
                .setOnDismissListener {
                    ad.destroy()
                    adLoadAction()
                }
                .show()
            return
        }
        if (loadingActions.contains(action)) {
            waitingActions[action] = adLoadAction
        } else if (showWait || loading) {
            waitingActions[action] = adLoadAction
            preloadMultiAd(action)
        } else {
            adLoadAction()
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS (API 33+) through NotificationPermissionBottomSheetDialog, which
     * tells callback the outcome; granted below 33.
     */
    fun checkNotificationPermission(callback: PermissionCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            callback.onGranted()
            return
        }
        NotificationPermissionBottomSheetDialog().apply { listener = callback }
            .show(supportFragmentManager, NotificationPermissionBottomSheetDialog::class.java.simpleName)
    }

    /**
     * From API 31 (S) the lock screen needs READ_PHONE_STATE to step aside during calls; without it
     * the call-permission sheet is shown, at most once a day after its "later" (REG_DAILY_PHONE_PERMISSION)
     * unless force (the setting's own row).
     */
    fun checkPhoneCallPermission(force: Boolean = false) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        ) return
        if (!force && System.currentTimeMillis() - PrefsStore.getLong(0L, "REG_DAILY_PHONE_PERMISSION") < DateUtils.DAY_IN_MILLIS) return
        val tag = CallPermissionBottomSheetDialog::class.java.simpleName
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            CallPermissionBottomSheetDialog().show(supportFragmentManager, tag)
        }
    }

    /** The over-screen permission sheet while it is shown; dropped when it closes. */
    var overlayBottomSheetDialog: OverlayPermissionBottomSheetDialog? = null

    /** Whether this screen already showed the overlay sheet. */
    private var overlayRequested = false

    /** The sheet's poller: it closes the sheet once the permission is granted (and gives up after 20 s). */
    private var overlayPoll: Job? = null

    /**
     * Without the draw-over-apps permission, shows the overlay sheet (once per screen, not while the screen is being
     * saved or torn down), whose button opens the system setting. While the sheet is up, each check starts its poller
     * again (once the sheet has started) unless it is still running.
     */
    fun checkOverlay() {
        if (!Settings.canDrawOverlays(this) && !overlayRequested && !supportFragmentManager.isStateSaved) {
            overlayRequested = true
            overlayBottomSheetDialog = OverlayPermissionBottomSheetDialog().apply { onDismiss = { overlayBottomSheetDialog = null } }
            overlayBottomSheetDialog!!.show(supportFragmentManager, OverlayPermissionBottomSheetDialog::class.java.simpleName)
        }
        val sheet = overlayBottomSheetDialog ?: return
        if (overlayPoll?.isActive != true) overlayPoll = sheet.lifecycleScope.launch {
            sheet.withStarted {}
            OverlayPermissionPoller().poll(sheet)
        }
    }

    /** Asks for the permission the lock screen lacks (drawing over apps); className is the screen to come back to. */
    fun startPermissionRequest(className: String) {
        requestClassName = className
        showOverScreenPermission()
    }

    /** Opens the system setting that grants this app drawing over other apps. */
    fun showOverScreenPermission() {
        runCatching {
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }.onFailure { CLog.d("overlay setting not opened: ${it.message}") }
    }

    /**
     * Asks the consent service (UMP) whether this user must consent to ads (GDPR); when a form is
     * available it is loaded and shown while consent is required.
     */
    fun callUMPGDPR() {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val info = UserMessagingPlatform.getConsentInformation(this)
        consentInformation = info
        info.requestConsentInfoUpdate(this, params,
            { onConsentInfoUpdateSuccess(this) },
            { formError -> CLog.d("UMP", "consent info update failed: ${formError.message}") })
    }

    companion object {
        @JvmStatic
        fun onConsentInfoUpdateSuccess(activity: BaseActivity2) {
            if (activity.consentInformation?.isConsentFormAvailable == true) {
                UserMessagingPlatform.loadConsentForm(activity,
                    { form -> onConsentFormLoaded(activity, form) },
                    { formError -> CLog.d("UMP", "consent form load failed: ${formError.message}") })
            }
        }

        /** Shows the form while consent is required; after it is dismissed the status is checked again. */
        @JvmStatic
        fun onConsentFormLoaded(activity: BaseActivity2, consentForm: ConsentForm) {
            if (activity.consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentForm.show(activity) { onConsentInfoUpdateSuccess(activity) }
            }
        }
    }
}
