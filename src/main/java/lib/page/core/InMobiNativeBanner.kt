/*
 * Loads an InMobi native banner into a container. attach3 must run first: it returns early unless
 * AdManager lists the ad id, starts the SDK when needed, and marks the unit ready. requestAd fails
 * with "NOT init SDK" unless the unit is ready and the SDK also reports itself initialized. The
 * inflated adView is reused across requests, while each request creates a new InMobiNative whose
 * callbacks go to NativeAdBinder with the container; onDetached destroys the last one.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.inmobi.ads.InMobiNative
import com.inmobi.sdk.InMobiSdk
import lib.page.core.util.CLog

/** The InMobi native banner ("inmobi_n"); NativeAdBinder fills adView from a loaded ad and attaches it. */
class InMobiNativeBanner(adId: String, options: AdapterCallbacks.AdRequestOptions) : BannerAd(adId, options) {
    var nativeAd: InMobiNative? = null

    override fun getPlacement(): String = "inmobi_n"

    override fun attach3(activity: BaseActivity2) {
        super.attach3(activity)
        if (!AdManager.getInstance().isListed(adId)) return
        if (!InMobiSdk.isSDKInitialized()) {
            InMobiSdk.init(this.activity, getStringResource("inmobi_app_id"), null, null)
        }
        loaded = true
    }

    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)
        if (!loaded || !InMobiSdk.isSDKInitialized()) {
            onAdFailed("NOT init SDK")
            return
        }
        CLog.i("BannerInMobi_N try to attach()")
        if (adView == null) {
            adView = LayoutInflater.from(activity).inflate(R.layout.view_native_inmobi, null)
        }
        // The placement id must be a decimal number, or toLong throws NumberFormatException.
        val ad = InMobiNative(activity, getStringResource("inmobi_native_banner_key").toLong(), NativeAdBinder(this, container))
        nativeAd = ad
        ad.load()
    }

    override fun onDetached() {
        nativeAd?.destroy()
    }
}
