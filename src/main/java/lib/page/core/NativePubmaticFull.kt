package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.nativead.POBNativeAd
import com.pubmatic.sdk.nativead.POBNativeAdListener
import com.pubmatic.sdk.nativead.POBNativeAdLoader
import com.pubmatic.sdk.nativead.POBNativeAdLoaderListener
import com.pubmatic.sdk.nativead.POBNativeAdView
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType
import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.MalformedURLException
import java.net.URL
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutPubmaticNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class NativePubmaticFull(val context: Context, val dialog: AdFullDialog): BaseAdLoader() {

    val logTag                     = "NativeStandardcontext"
    private val publisherId = "YOUR_PUBLISHER_ID"

    private val placementId = 10054

    var nativeAd: POBNativeAd? = null
    var adView: POBNativeAdView? = null

    var adLoader: POBNativeAdLoader? = null



    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start : $this")
        // A missing ad unit id fails the load at once, before the SDK is set up or any timer
        // starts.
        val adUnitId = (adModel.keySet["ad_unit_id"] as String?) ?: return run {
            dialog.onLoadFail(adModel)
        }

        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)

        val start = System.currentTimeMillis()
        // Fails the load if the SDK has not finished initializing within two seconds
        val job = dialog.lifecycleScope.launch(Dispatchers.IO) {
            // Polls every 500 ms until two seconds have passed; only cancellation by the init
            // callback stops it early.
            while (System.currentTimeMillis() -start < 2000L) {
                delay(500L)
                CLog.w("ASMITH_AD : delay loop")
            }
            // A cancelled job skips the failure report, so a callback arriving in time wins the
            // race.
            if (isActive) {
                // The loop only exits after at least 2000 ms, so this holds unless the time is
                // exactly 2000 ms.
                if (System.currentTimeMillis() -start > 2000L) {
                    CLog.w("ASMITH_AD : fail init")

                    // The dialog callback is posted on the main thread because the timer runs on
                    // the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        dialog.onLoadFail(adModel)
                    }
                }
            }
        }

        // Initialization runs after the timer is started so the callback always has a job to
        // cancel.
        OpenWrapSDK.initialize(BaseApplication2.appContext, OpenWrapSDKConfig.Builder(publisherId, listOf(placementId)).build(),
            SdkInitCallback(job, this, adModel, adUnitId))
    }

    /**
     * True only once rendering has finished and onNativeAdRendered has stored the view.
     */
    override fun isLoaded(): Boolean {
        return adView != null
    }

    override fun show(activity: FragmentActivity, parent: RelativeLayout) {
        CLog.e("showNative Admob : $adView")

        // Before rendering completes adView is null and nothing is added.
        adView?.let {
            parent.addView(it)
        }

    }

    override fun destroy() {
        CLog.d("Destory")

        nativeAd?.destroy()
        adLoader?.destroy()
    }



    /**
     * Either result cancels the timeout job first, so the dialog sees one outcome from init rather
     * than two.
     */
    class SdkInitCallback(private val job: Job, private val owner: NativePubmaticFull, private val model: FirebaseOpenAdConfig.KeysetModel, private val adUnitId: String): OpenWrapSDKInitializer.Listener {
        override fun onFailure(error: POBError) {
            CLog.e("JDOE_AD", "OpenWrapSDK.initialize onFailure error = "+error.errorMessage+ " error.errorCode "+error.errorCode)

            job.cancel(null)

            // Reports failure directly; the timeout cannot report it again because the job was
            // just cancelled.
            owner.dialog.onLoadFail(model)

        }

        override fun onSuccess() {
            CLog.e("JDOE_AD", "OpenWrapSDK.initialize onSuccess")

            job.cancel(null)


            // The loader is stored on the owner so destroy can release it later.
            owner.adLoader = POBNativeAdLoader(owner.context, owner.publisherId, owner.placementId, adUnitId, POBNativeTemplateType.MEDIUM)

            // Report the store URL of the app before loading the ad.
            val applicationInfo = POBApplicationInfo()
            try {
                // The store URL is built from the package name; a malformed URL is only logged and
                // the empty info is still set.
                applicationInfo.setStoreURL(URL("https://play.google.com/store/apps/details?id=" + owner.context.packageName))
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            OpenWrapSDK.setApplicationInfo(applicationInfo)

            // Set POBNativeAdLoaderListener to listen for ad requests callbacks.
            owner.adLoader?.setAdLoaderListener(owner.AdLoadListener(model))
            // The listener is attached before loadAd so no callback is missed.
            owner.adLoader?.loadAd()
        }

    }

    /**
     * Inner so it can reach the owner's dialog, context and fields.
     */
    inner class AdLoadListener(private val adModel: FirebaseOpenAdConfig.KeysetModel): POBNativeAdLoaderListener {
        /**
         * This callback will be triggered when the ad for the requested publisher Ad ID(ad unit) is received.
         * @param adLoader Reference to instance of native loader triggering callback.
         * @param nativeAd Reference to an object of loaded native ad.
         */
        override fun onAdReceived(adLoader: POBNativeAdLoader, nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Received")
            // Stored right away so destroy can release the ad even if rendering never completes.
            this@NativePubmaticFull.nativeAd = nativeAd
            // Inflated with the system inflater and no parent; the view is attached later in show.
            val binding = LayoutPubmaticNativeFullBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

            val adView = binding.root as POBNativeAdMediumTemplateView

            adView.setAdIcon(binding.adIcon)
            adView.setMainImage(binding.mainImage)
            adView.setTitle(binding.title)
            adView.setDescription(binding.description)
            adView.setIconImage(binding.iconImage)
            adView.setCta(binding.ctaText)

            val closeBtn = binding.adClose
            with(ViewExtensions) {
                // Clicks are throttled so repeated taps on close run the handler once per
                // interval.
                closeBtn.onThrottleClick(CloseClickHandler(this@NativePubmaticFull))
            }


            // The view becomes visible to show only after onNativeAdRendered fires.
            nativeAd.renderAd(adView, NativeAdEventListener())
        }

        /**
         * This callback will be triggered only if ad is not received.
         * @param adLoader Reference to instance of loader triggering callback.
         * @param adError Reference to an object POBError
         */
        override fun onFailedToLoad(adLoader: POBNativeAdLoader, adError: POBError) {
            CLog.e(logTag, adError.toString())
            dialog.onLoadFail(adModel)
        }
    }

    /**
     * POBNativeAdListener is used to listen for binding native ad when rendering process is completed.
     */
    inner class NativeAdEventListener : POBNativeAdListener {
        /**
         * This callback will be triggered when ad is clicked.
         * @param nativeAd Reference to an object of the native ad that was clicked
         */
        override fun onNativeAdClicked(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Clicked")
        }

        /**This callback will be triggered, when ad has to be collapsed.
         * @param nativeAd Reference to an object of the native ad which has to be collapsed.
         */
        override fun onNativeAdClosed(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Closed")
        }

        /**This callback will be triggered,  when ad is recorded impression.
         * @param nativeAd Reference to an object of the native ad.
         */
        override fun onNativeAdImpression(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad recorded Impression")
        }

        /**
         * This callback will be triggered when ad leaves the application.
         * @param nativeAd Reference to an object of the native ad that leaves the application
         */
        override fun onNativeAdLeavingApplication(nativeAd: POBNativeAd) {
            CLog.d(logTag, "App Leaving")
        }

        /**
         * This method will notify when ad is opened.
         * @param nativeAd Reference to an object of the native ad that was opened
         */
        override fun onNativeAdOpened(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Opened")
        }

        /**
         * This callback will be triggered when native ad is rendered successfully.
         * @param nativeAd Reference to an object of the native ad which is to be rendered.
         */
        override fun onNativeAdRendered(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Rendered")

            this@NativePubmaticFull.nativeAd = nativeAd
            // Takes the view from the ad, so isLoaded turns true only on success.
            this@NativePubmaticFull.adView = nativeAd.adView
        }

        /**
         * This callback will be triggered when native ad rendering fails.
         * @param nativeAd Reference to an object of the native ad which failed while rendering.
         * @param adError Reference to an object POBError.
         */
        override fun onNativeAdRenderingFailed(nativeAd: POBNativeAd, adError: POBError) {
            // Rendering failure is only logged; the dialog is not told and adView stays null.
            CLog.e(logTag, adError.toString())
        }

        /**
         * This callback will be triggered when user clicks on any asset of an ad.
         * @param nativeAd Reference to an object of the native ad that was clicked
         * @param assetId Id of the asset which was clicked.
         */
        override fun onNativeAdClicked(nativeAd: POBNativeAd, assetId: String) {
            CLog.d(logTag, "Ad clicked for asset id - $assetId")
        }
    }
}
