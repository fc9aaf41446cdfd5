/*
 * Loads a PubMatic OpenWrap banner into an inflated layout for an ad dialog and places it into a
 * host view once it is ready. load reads the ad unit id from the keyset, sets up the SDK's app
 * info, inflates the binding, wires the close buttons to call dismissAllowingStateLoss on c(),
 * then starts the banner request. The inner BannerListener sets isLoaded and reports success or
 * failure back through c(). show attaches the layout only after that flag is set, and destroy
 * releases the banner.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView

import java.net.MalformedURLException
import java.net.URL

import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubmatic320x480MrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class PubmaticBannerAd(activity: BaseActivity2?, dialog: AdDialog, delay: Long, privateServerId: String?) :
    AdController(activity, dialog, delay, privateServerId) {
    /**
     * Null until load inflates it; show and destroy reach the banner and root through it.
     */
    var binding: LayoutPubmatic320x480MrecBinding? = null
    /**
     * Set true only by BannerListener.onAdReceived and not reset elsewhere in this class; isReady
     * and show both depend on it.
     */
    var isLoaded: Boolean = false
        private set
    // Publisher ID
    val PUBLISHER_ID: String = "YOUR_PUBLISHER_ID"

    // Profile ID
    val PROFILE_ID: Int = 0


    override fun load(keyset: FirebaseOpenAdConfig.KeysetModel?) {
        // keyset must be non-null, since the !! throws before any setup runs.
        CLog.d("Load Start " + keyset!!.adSize + ": " + this)
        var loadOk = false
        // A missing ad_unit_id entry skips all setup and leaves loadOk false, so the failure is
        // reported at the end; a non-String value makes the cast throw.
        val AD_UNIT_ID = keyset.keySet.get("ad_unit_id") as String?
        if (AD_UNIT_ID != null) {
            OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
            val appInfo = POBApplicationInfo()
            try {
                // If the URL is malformed the exception is only printed, and the SDK still
                // receives the app info without a store URL.
                appInfo.setStoreURL(URL("https://play.google.com/store/apps/details?id=" + b()!!.getPackageName()))
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            OpenWrapSDK.setApplicationInfo(appInfo)

            val inflater = b()!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, so the root is attached to a host view later in show.
            binding = LayoutPubmatic320x480MrecBinding.inflate(inflater)
            // Both close controls use throttled clicks, so rapid repeated taps do not trigger
            // repeated dismiss calls.
            binding?.adClose?.onThrottleClick { c().dismissAllowingStateLoss() }
            binding?.progressCloseBtn?.onThrottleClick { c().dismissAllowingStateLoss() }
            val adSize = POBAdSize(320, 480)
            // the selected size is not used; the banner always requests 320x480
            if (keyset.adSize.equals("mrec")) {
                POBAdSize.BANNER_SIZE_320x50
            } else {
                POBAdSize(320, 480)
            }
            binding?.banner?.init(PUBLISHER_ID, PROFILE_ID, AD_UNIT_ID, *arrayOf<POBAdSize>(adSize))
            // The listener is attached before loadAd so the request's result is delivered through
            // BannerListener.
            binding?.banner?.setListener(BannerListener(keyset))
            if (binding?.banner != null) {
                binding?.banner?.loadAd()
                loadOk = true
            }
        }
        // Only setup problems are reported here; a failed request is reported later through
        // onAdFailed.
        if (!loadOk) {
            c().onLoadFail(keyset)
        }
    }

    override fun isReady(): Boolean {
        return isLoaded
    }

    override fun onLayoutReady(keyset: FirebaseOpenAdConfig.KeysetModel?, container: RelativeLayout?) {
    }

    override fun show(view: RelativeLayout?) {
        // Before an ad has been received, show does nothing.
        if (isLoaded) {
            try {
                val parent = binding?.root?.getParent()
                // Detaches the root from any earlier parent so addView does not throw for a child
                // that already has one; every other child of that parent is removed as well.
                if (parent != null) {
                    (parent as ViewGroup).removeAllViews()
                }
            } catch (e2: Exception) {
                ExceptionLogger.logError(e2, e2)
            }

            CLog.e("show Pubmatic Full")
            // The -1 values are MATCH_PARENT, so the banner layout fills the host view in both
            // directions.
            view!!.addView(binding?.root, RelativeLayout.LayoutParams(-1, -1))
        }
    }

    override fun destroy() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    /**
     * Being inner lets the callbacks write the outer isLoaded and reach c(); keysetModel is kept
     * for the failure report.
     */
    inner class BannerListener(val keysetModel: FirebaseOpenAdConfig.KeysetModel?) :
        POBBannerView.POBBannerViewListener() {
        private val TAG = "POBBannerViewListener"

        override fun onAdReceived(adView: POBBannerView) {
            CLog.d(TAG, "onAdReceived")
            isLoaded = true
            c().onLoaded()
        }

        override fun onAdFailed(adView: POBBannerView, error: POBError) {
            CLog.e(TAG, "onAdFailed : Ad failed with error - $error")
            // Reports the keyset that load was given and leaves isLoaded unchanged.
            c().onLoadFail(keysetModel)
        }

        override fun onAdClicked(adView: POBBannerView) {
            CLog.d(TAG, "onAdClicked")
        }

        override fun onAppLeaving(adView: POBBannerView) {
            CLog.d(TAG, "onAppLeaving")
        }

        override fun onAdClosed(adView: POBBannerView) {
            CLog.d(TAG, "onAdClosed")
        }

        override fun onAdOpened(adView: POBBannerView) {
            CLog.d(TAG, "onAdOpened")
        }
    }
}
