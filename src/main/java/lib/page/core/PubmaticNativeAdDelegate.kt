/*
 * Loads one PubMatic OpenWrap native ad using the medium template and hands the rendered view to
 * the host layout. loadAd builds a loader from the config's "ad_unit_id", sets the app information
 * and starts loading. The loader listener then inflates a binding, maps its views onto the
 * template and asks the ad to render. The event listener stores the rendered view, which makes
 * isAdReady true and lets showNativeAd attach it. A missing unit id or a load failure reports
 * onLoadFail through callback.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.nativead.POBNativeAd
import com.pubmatic.sdk.nativead.POBNativeAdListener
import com.pubmatic.sdk.nativead.POBNativeAdLoader
import com.pubmatic.sdk.nativead.POBNativeAdLoaderListener
import com.pubmatic.sdk.nativead.POBNativeAdView
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType
import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView

import java.net.MalformedURLException
import java.net.URL

import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubmaticNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

internal class PubmaticNativeAdDelegate(
        activity: BaseActivity2, dialog: AdDialog,
        timeoutMillis: Long, placementName: String,
) : AdController(activity, dialog, timeoutMillis, placementName) {
    /**
     * Used as the log tag by both listener classes.
     */
    val tag = "NativeStandardActivity"

    /**
     * Passed to the loader as its publisher id, while adSlotId is passed as its profile id,
     * together with the config's unit id.
     */
    val adUnitKey = "YOUR_PUBLISHER_ID"
    val adSlotId = 10054

    /**
     * Set only in onNativeAdRendered, so it stays null until rendering succeeds.
     */
    var nativeAdView: POBNativeAdView? = null
    var adLoader: POBNativeAdLoader? = null
    /**
     * Assigned twice: first when the ad is received, then again when it is rendered.
     */
    var nativeAd: POBNativeAd? = null


    /**
     * Releases the ad and then the loader. Either one may still be null if loading never started
     * or no ad arrived.
     */
    override fun destroyAd() {
        CLog.d("Destory")
        nativeAd?.destroy()
        adLoader?.destroy()
    }

    override fun loadAd(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start : $this")
        // When the config has no "ad_unit_id", the run branch reports the failure without calling
        // the SDK.
        model.keySet["ad_unit_id"]?.let {
            // The log level is a global SDK setting, and it is set again on every load.
            OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All);
/**
 *
 * Initialize POBNativeAdLoader with publisher ID, profile ID, ad unit ID and
template type.
 */
            adLoader =
                POBNativeAdLoader(activity, adUnitKey, adSlotId, it, POBNativeTemplateType.MEDIUM)

            /**
 *
 * Set the app store URL of this app.
 */
            val pobApplicationInfo = POBApplicationInfo()
            // The store URL is built from the package name. If it is malformed, only the stack
            // trace is printed, storeURL stays unset and loading continues.
            try {
                pobApplicationInfo.storeURL =
                    URL("https://play.google.com/store/apps/details?id=" + activity.packageName)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }

            // The application information is a global SDK setting and is set before loadAd is
            // called.
            OpenWrapSDK.setApplicationInfo(pobApplicationInfo)

            /**
 *
 * Load ad to POBNativeAdLoader using setAdLoaderListener and loadAd
 */
            adLoader?.setAdLoaderListener(PubmaticAdLoaderListener(model))
            // The result arrives asynchronously in PubmaticAdLoaderListener.
            adLoader?.loadAd()
        } ?: run {
            callback.onLoadFail(model)
        }
    }

    override fun isAdReady(): Boolean {
        return nativeAdView != null
    }

    /**
     * An inner class, so it can reach activity, callback and tag. It keeps the model so that a
     * failure reports the same config that started the load.
     */
    inner class PubmaticAdLoaderListener(private val model: FirebaseOpenAdConfig.KeysetModel) :
        POBNativeAdLoaderListener {
        /**
         *
         * POBNativeAdLoaderListener called when ad load succeeds.
         */
        override fun onAdReceived(
            nativeAdLoader: POBNativeAdLoader,
            nativeAd: POBNativeAd
        ) {

            CLog.d(tag, "Ad Received")
            // Stored before rendering so that destroyAd can still release the ad if rendering
            // never finishes.
            this@PubmaticNativeAdDelegate.nativeAd = nativeAd

            val inflater: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view: POBNativeAdMediumTemplateView
            with(LayoutPubmaticNativeFullBinding.inflate(inflater)) {
                // The cast throws ClassCastException if the layout's root is not the medium
                // template view.
                view = root as POBNativeAdMediumTemplateView

                /**
                 * Map the ad icon view.
                 */
                adIcon.also { view.setAdIcon(it) }
                /**
                 * Map the main image view.
                 */
                mainImage.also { view.setMainImage(it) }
                // Each binding view is registered as the matching template asset.
                title.also { view.setTitle(it) }
                description.also { view.setDescription(it) }
                iconImage.also { view.setIconImage(it) }
                ctaText.also { view.setCta(it) }

                with(ViewExtensions) {
                    // The close button uses a throttled click handler, with AdCloseListener bound
                    // to this delegate.
                    adClose.onThrottleClick(AdCloseListener(this@PubmaticNativeAdDelegate))
                }
            }

            // Rendering reports back through a new event listener. nativeAdView is filled only on
            // success.
            nativeAd.renderAd(view, NativeAdEventListener2())


        }

        /**
         *
         * POBNativeAdLoaderListener called when ad fails to load.
         */
        override fun onFailedToLoad(
            nativeAdLoader: POBNativeAdLoader,
            error: POBError
        ) {
            CLog.e(tag, error.toString())
            // Reports the failure with the model from the original load request.
            callback.onLoadFail(model)
        }

    }

    /**
     * Only onNativeAdRendered changes any state; the other callbacks only log.
     */
    private inner class NativeAdEventListener2 : POBNativeAdListener {
        override fun onNativeAdClicked(nativeAd: POBNativeAd, assetId: String) {
            CLog.d(tag, "Ad clicked for asset id - $assetId")
        }

        override fun onNativeAdClicked(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Clicked")
        }

        override fun onNativeAdOpened(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Opened")
        }

        override fun onNativeAdClosed(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Closed")
        }

        override fun onNativeAdRendered(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Rendered")
            this@PubmaticNativeAdDelegate.nativeAd = nativeAd
            // Once this view is set, isAdReady returns true and showNativeAd can attach it.
            this@PubmaticNativeAdDelegate.nativeAdView = nativeAd.adView
        }

        override fun onNativeAdImpression(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad recorded Impression")
        }

        override fun onNativeAdLeavingApplication(nativeAd: POBNativeAd) {
            CLog.d(tag, "App Leaving")
        }

        /**
         * A rendering failure is only logged. nativeAdView stays null and no failure callback is
         * sent from here.
         */
        override fun onNativeAdRenderingFailed(nativeAd: POBNativeAd, error: POBError) {
            CLog.e(tag, error.toString())
        }

    }

    /**
     * Does nothing until an ad has rendered. Android's addView throws if the view already has a
     * parent.
     */
    override fun showNativeAd(layout: RelativeLayout) {
        CLog.e("showNative Admob : $nativeAdView")
        nativeAdView?.let {
            layout.addView(it)
        }
    }

    /**
     * The body is empty, so this variant does nothing for this delegate.
     */
    override fun showNativeAdLayout(
        model: FirebaseOpenAdConfig.KeysetModel,
        layout: RelativeLayout
    ) {
    }
}
