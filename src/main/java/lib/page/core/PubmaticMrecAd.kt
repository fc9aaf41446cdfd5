/*
 * Loads and shows a 300x250 banner through the OpenWrap SDK inside an AdFullDialog. load starts a
 * two-second watchdog and then initializes the SDK. On success it inflates the layout, wires the
 * close buttons and requests the banner, and BannerAdListener reports the outcome back to the
 * dialog. show attaches the view kept in binding, and destroy releases that banner; binding is
 * only set once initialization succeeds.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutPubmaticMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class PubmaticMrecAd constructor(val context: Context, val dialog: AdFullDialog) : BaseAdLoader() {
    private val publisherId = "YOUR_PUBLISHER_ID"
    private val profileId = 0

    /**
     * Set only in the SDK's onSuccess callback; show and destroy reach the inflated layout through
     * it.
     */
    private var binding: LayoutPubmaticMrecBinding? = null
    /**
     * Turns true only when the banner reports a received ad; nothing resets it.
     */
    private var loaded = false

    override fun isLoaded(): Boolean = loaded

    override fun destroy() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    override fun load(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start ${model.adSize}: $this")
        // Without an ad unit id in the keyset, the load fails at once and the SDK is never
        // touched.
        val particularId = model.keySet["ad_unit_id"] as String?
        if (particularId == null) {
            dialog.onLoadFail(model)
            return
        }

        com.pubmatic.sdk.common.OpenWrapSDK.setLogLevel(com.pubmatic.sdk.common.OpenWrapSDK.LogLevel.All)

        val startTime = System.currentTimeMillis()
        // Reports a failed load if the SDK has not answered within two seconds
        val job = dialog.lifecycleScope.launch(Dispatchers.IO) {
            // The condition is checked before each 500 ms delay, so the loop runs about four
            // delays, ending near 2000 ms elapsed.
            while (System.currentTimeMillis() - startTime < 2000) {
                delay(500)
                CLog.w("JDOE_AD : delay loop")
            }
            // isActive skips the report if the job was cancelled after its last delay; the dialog
            // is called back on the main thread.
            if (isActive && System.currentTimeMillis() - startTime > 2000) {
                CLog.w("JDOE_AD : fail init")
                withContext(Dispatchers.Main) {
                    dialog.onLoadFail(model)
                }
            }
        }
        com.pubmatic.sdk.common.OpenWrapSDK.initialize(
            lib.page.core.BaseApplication2.getAppContext(),
            com.pubmatic.sdk.common.OpenWrapSDKConfig.Builder(
                publisherId, listOf(profileId)
            ).build(),
            object : com.pubmatic.sdk.common.OpenWrapSDKInitializer.Listener {
                override fun onFailure(error: com.pubmatic.sdk.common.POBError) {
                    CLog.e("JDOE_AD", "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}")
                    // Stops the watchdog so it does not report this failure a second time.
                    job.cancel(null)
                    dialog.onLoadFail(model)
                }

                override fun onSuccess() {
                    CLog.e("JDOE_AD", "OpenWrapSDK.initialize onSuccess")
                    // The watchdog is stopped before the banner request starts, so a banner that
                    // takes longer than two seconds is not reported as failed by it.
                    job.cancel(null)

                    val applicationInfo = com.pubmatic.sdk.common.models.POBApplicationInfo()
                    try {
                        // Built from this app's package name; a malformed URL only prints the
                        // stack trace, and the info is set without a store URL.
                        applicationInfo.storeURL =
                            URL("https://play.google.com/store/apps/details?id=${context.packageName}")
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    com.pubmatic.sdk.common.OpenWrapSDK.setApplicationInfo(applicationInfo)

                    val binding =
                        LayoutPubmaticMrecBinding.inflate(
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                                    as LayoutInflater
                        )
                    this@PubmaticMrecAd.binding = binding

                    with(ViewExtensions) {
                        binding.adClose?.onThrottleClick {
                            dialog.dismiss()
                        }

                        binding.progressCloseBtn?.onThrottleClick {
                            dialog.dismiss()
                        }
                    }

                    // Uses the same publisher and profile as the SDK configuration, with the ad
                    // unit id read from the keyset.
                    binding.banner?.init(
                        publisherId,
                        profileId,
                        particularId,
                        com.pubmatic.sdk.common.POBAdSize.BANNER_SIZE_300x250
                    )
                    binding.banner?.setListener(BannerAdListener(model))
                    binding.banner?.loadAd()
                }
            }
        )
    }

    override fun show(activity: FragmentActivity, layout: RelativeLayout) {
        CLog.e("show Pubmatic Full")
        // Detaching first lets the same banner view join a new layout; removeAllViews clears every
        // child of the old parent, not only this view.
        try {
            ((binding?.root?.parent) as ViewGroup?)?.removeAllViews()
        } catch (exception: Exception) {
            ExceptionLogger.logError(exception, exception)
        }
        layout.addView(binding?.root, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ))
    }

    /**
     * Receives banner callbacks for one keyset; only received and failed ads reach the dialog, and
     * the other events are only logged.
     */
    inner class BannerAdListener(
        private val model: FirebaseOpenAdConfig.KeysetModel
    ) : com.pubmatic.sdk.openwrap.banner.POBBannerView.POBBannerViewListener() {
        private val tag = "POBBannerViewListener"

        override fun onAdReceived(bannerView: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            CLog.d(tag, "onAdReceived")
            loaded = true
            dialog.onLoaded(model)
        }

        override fun onAdFailed(
            bannerView: com.pubmatic.sdk.openwrap.banner.POBBannerView,
            error: com.pubmatic.sdk.common.POBError
        ) {
            CLog.e(
                tag, "onAdFailed : Ad failed with error - $error"
            )
            CLog.e(
                "JDOE_AD", "onAdFailed : Ad failed with error - $error"
            )
            dialog.onLoadFail(model)
        }

        override fun onAdOpened(bannerView: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            CLog.d(tag, "onAdOpened")
        }

        override fun onAdClosed(bannerView: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            CLog.d(tag, "onAdClosed")
        }

        override fun onAppLeaving(bannerView: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            CLog.d(tag, "onAppLeaving")
        }

        override fun onAdClicked(bannerView: com.pubmatic.sdk.openwrap.banner.POBBannerView) {
            CLog.d(tag, "onAdClicked")
        }
    }
}
